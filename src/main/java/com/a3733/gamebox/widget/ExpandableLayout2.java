/*
 * Inflates a slimmer child layout into this LinearLayout and lets callers configure it: a title, a
 * tag group, a note line, a hint area, a bottom divider and an ExpandableTextView that holds the
 * main body. All three constructors run initView, which inflates, binds the child fields and
 * applies an optional title icon from XML. The body setters hide the whole widget on null or empty
 * text, while the note setters hide only the note view. Compared with ExpandableLayout it has no
 * "from" label, spacer, right-hand item or top area, so it has no methods that touch them.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ExpandableLayout2 extends LinearLayout {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    @BindView(R.id.layoutHint)
    View layoutHint;

    public Drawable titleIcon;

    public ExpandableLayout2(Context context) {
        super(context);
        initView(null);
    }

    public ExpandableLayout2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Final so subclasses cannot override what the constructors call; inflating with this as the
     * root returns this, so the bindings search the whole inflated tree.
     */
    public final void initView(AttributeSet attrs) {
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_game_expandable2, this));
        if (attrs != null) {
            // Reuses the ExpandableLayout styleable, so both widgets read the title icon from the
            // same attribute.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            // Optional icon drawn to the left of the title
            Drawable drawable = ta.getDrawable(R.styleable.ExpandableLayout_titleIcon);
            if (drawable != null) {
                // setCompoundDrawables relies on the drawable's bounds, so they are set from its
                // minimum size first or the icon would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    public ExpandableLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public TagGroup getTagGroup() {
        return tagGroup;
    }

    public void hideLayoutTag() {
        layoutTag.setVisibility(GONE);
    }

    public void showLayoutTag() {
        layoutTag.setVisibility(VISIBLE);
    }

    public void setBackGroundColor(int color) {
        etv.setBackgroundColor(color);
    }

    public void setMarginTop(boolean isMarginTop) {
    }

    public void setCollapse(boolean isCollapse) {
        etv.setCollapse(isCollapse);
    }

    /**
     * Null or empty text hides the whole widget and keeps any text the ExpandableTextView already
     * held.
     */
    public void setText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            this.setVisibility(GONE);
        } else {
            etv.setText(text);
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Color and size are applied to the inner content view after the text; the int size is read as
     * sp by TextView.setTextSize(float).
     */
    public void setText(CharSequence text, int color, int textSize) {
        if (TextUtils.isEmpty(text)) {
            this.setVisibility(GONE);
        } else {
            etv.setText(text);
            etv.getEtvContent().setTextColor(color);
            etv.getEtvContent().setTextSize(textSize);
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Same hide-on-empty rule as setText, routed through the tips call instead.
     */
    public void setTextTips(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            this.setVisibility(GONE);
        } else {
            etv.setTips(text);
            this.setVisibility(VISIBLE);
        }
    }

    public void setTextTips(CharSequence text, int maxLength) {
        if (TextUtils.isEmpty(text)) {
            this.setVisibility(GONE);
        } else {
            etv.setTips(text, maxLength);
            this.setVisibility(VISIBLE);
        }
    }

    public void setTitle(CharSequence text) {
        tvTitle.setText(text);
    }

    public void setShowTitle(boolean showTitle) {
        tvTitle.setVisibility(showTitle ? VISIBLE : GONE);
    }

    public void setShowHint(boolean showHint) {
        layoutHint.setVisibility(showHint ? VISIBLE : GONE);
    }

    /**
     * Empty text hides only the note line, not the widget.
     */
    public void setNoteText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvNote.setVisibility(GONE);
        } else {
            tvNote.setVisibility(VISIBLE);
            tvNote.setText(text);
        }
    }

    /**
     * Visibility, color and size are set before the text; the size is in sp.
     */
    public void setNoteText(CharSequence text, int color, int textSize) {
        if (TextUtils.isEmpty(text)) {
            tvNote.setVisibility(GONE);
        } else {
            tvNote.setVisibility(VISIBLE);
            tvNote.setTextColor(color);
            tvNote.setTextSize(textSize);
            tvNote.setText(text);
        }
    }

    public void setHintText(String leftString, String rightString) {
        etv.setHintText(leftString, rightString);
    }

    public void setArrowColor(int color) {
        etv.setArrowColor(color);
    }

    /**
     * The hint view can be null, so the color is applied only when it exists.
     */
    public void setHintTextColor(int color) {
        TextView textView = etv.getEtvHint();
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        etv.setOnExpandStateChangeListener(listener);
    }

    public void setShowBottomLine(boolean showBottomLine) {
        lineHorLighterGray.setVisibility(showBottomLine ? VISIBLE : GONE);
    }

    public void setmMaxCollapsedLines(int mMaxCollapsedLines) {
        etv.setMaxCollapsedLines(mMaxCollapsedLines);
    }
}
