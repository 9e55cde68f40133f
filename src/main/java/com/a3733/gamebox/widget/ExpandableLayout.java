/*
 * Inflates a fixed child layout into this LinearLayout and lets callers configure it as one block:
 * a title (or a "from" label in its place), a tag group, a note line, a right-hand action item,
 * hint and top/bottom areas, and an ExpandableTextView that holds the main body. Every constructor
 * funnels into initView, which inflates, binds the child fields and applies an optional title icon
 * from XML. The body setters hide the whole widget when given null or empty text, while the note
 * setters hide only the note view. Most other setters only toggle a child's visibility or forward
 * a value to the ExpandableTextView.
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

public class ExpandableLayout extends LinearLayout {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvFrom)
    TextView tvFrom;
    @BindView(R.id.viewSpace)
    View viewSpace;
    @BindView(R.id.itemRight)
    View itemRight;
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
    @BindView(R.id.layoutTop)
    View layoutTop;
    @BindView(R.id.layoutHint)
    View layoutHint;

    public Drawable titleIcon;

    public ExpandableLayout(Context context) {
        super(context);
        initView(null);
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Declared final so a subclass cannot override a method the constructors run before the
     * subclass's own fields are set. View.inflate with this as the root attaches the layout and
     * returns this, so ButterKnife searches the whole inflated tree for the bound ids. A null
     * attrs skips the icon and leaves the title plain.
     */
    public final void initView(AttributeSet attrs) {
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_game_expandable, this));
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            // Optional icon drawn to the left of the title
            Drawable drawable = ta.getDrawable(R.styleable.ExpandableLayout_titleIcon);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so without this step
                // the icon would have empty bounds and not show; the minimum size stands in for an
                // intrinsic size here.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    public ExpandableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public TagGroup getTagGroup() {
        return tagGroup;
    }

    public void hideViewSpace() {
        viewSpace.setVisibility(GONE);
    }

    public void hideLayoutTag() {
        layoutTag.setVisibility(GONE);
    }

    public void showLayoutTag() {
        layoutTag.setVisibility(VISIBLE);
    }

    /**
     * A non-null listener both reveals the item and wires its clicks; passing null hides the item
     * but leaves any earlier listener attached.
     */
    public void showRightBtn(OnClickListener listener) {
        if (listener != null) {
            itemRight.setVisibility(VISIBLE);
            itemRight.setOnClickListener(listener);
        } else {
            itemRight.setVisibility(GONE);
        }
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
     * Null or empty text hides the whole widget and leaves whatever text the ExpandableTextView
     * held before, so setText("") after setText("abc") hides the widget without clearing "abc".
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
     * Color and size go to the inner content view after the text is set;
     * TextView.setTextSize(float) reads the int as scaled pixels, so 14 means 14sp.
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
     * Same hide-on-empty rule as setText, but the text goes in through the ExpandableTextView's
     * tips path.
     */
    public void setTextTips(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            this.setVisibility(GONE);
        } else {
            etv.setTips(text);
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * maxLength is passed straight through to the tips call without any range check here.
     */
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
     * Swaps the title for the "from" label; setShowTitle(true) can bring the title back, but no
     * method in this class hides tvFrom again.
     */
    public void setFromUser() {
        tvFrom.setVisibility(VISIBLE);
        tvTitle.setVisibility(GONE);
    }

    /**
     * Unlike the body setters, empty text hides only the note line, so the rest of the widget
     * stays as it was.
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
     * Visibility, color and size are applied before the text; the int size is again read as sp.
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
     * getEtvHint may return null, so the color is set only when a hint view exists.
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

    public void setShowTop(boolean showTop) {
        layoutTop.setVisibility(showTop ? VISIBLE : GONE);
    }

    public void setmMaxCollapsedLines(int mMaxCollapsedLines) {
        etv.setMaxCollapsedLines(mMaxCollapsedLines);
    }
}
