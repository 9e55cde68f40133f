/*
 * A titled section wrapping an ExpandableTextView plus a hint area; most setters forward straight
 * to the inner text view. initViews inflates and binds the children. When XML attributes are
 * given, it also takes the title icon from the ExpandableLayout styleable. The text and tips
 * setters hide the whole section for null or empty input and show it otherwise, so content decides
 * visibility.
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

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class GameDetailWelfareView extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etv)
    ExpandableTextView etv;

    @BindView(R.id.layoutHint)
    View layoutHint;

    public Drawable titleDrawable;

    public GameDetailWelfareView(Context context) {
        super(context);
        initViews(null);
    }

    public GameDetailWelfareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public GameDetailWelfareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.view_game_detail_welfare, this);
        ButterKnife.bind(this, view);

        // Only the XML constructors pass attrs; the code-only constructor passes null and skips
        // the icon.
        if (attrs != null) {
            // The ExpandableLayout title icon is the title's leading drawable.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            Drawable drawable = a.getDrawable(R.styleable.ExpandableLayout_titleIcon);
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first. Without this the icon would have no size and would not be
                // drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }

    public void setArrowColor(int arrowColor) {
        etv.setArrowColor(arrowColor);
    }

    public void setBackGroundColor(int backGroundColor) {
        etv.setBackgroundColor(backGroundColor);
    }

    public void setCollapse(boolean isCollapse) {
        etv.setCollapse(isCollapse);
    }

    public void setHintText(String hint, String tips) {
        etv.setHintText(hint, tips);
    }

    public void setHintTextColor(int hintColor) {
        TextView tv = etv.getEtvHint();
        // The hint view is checked for null, so the color is only applied when it exists.
        if (tv != null)
            tv.setTextColor(hintColor);
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        etv.setMaxCollapsedLines(maxCollapsedLines);
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        etv.setOnExpandStateChangeListener(listener);
    }

    public void setShowHint(boolean showHint) {
        // Hides only the hint area, not the section.
        layoutHint.setVisibility(showHint ? VISIBLE : GONE);
    }

    public void setShowTitle(boolean showTitle) {
        tvTitle.setVisibility(showTitle ? VISIBLE : GONE);
    }

    public void setText(CharSequence text) {
        // Empty or null text hides the whole section instead of showing an empty box.
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            etv.setText(text);
            setVisibility(VISIBLE);
        }
    }

    public void setText(CharSequence text, int textColor, int textSize) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            etv.setText(text);
            etv.getEtvContent().setTextColor(textColor);
            // setTextSize with a plain number is taken in scaled pixels (sp).
            etv.getEtvContent().setTextSize(textSize);
            setVisibility(VISIBLE);
        }
    }

    public void setTextTips(CharSequence tips) {
        // Tips follow the same rule: empty tips hide the whole section, even if text was set
        // before.
        if (TextUtils.isEmpty(tips)) {
            setVisibility(GONE);
        } else {
            etv.setTips(tips);
            setVisibility(VISIBLE);
        }
    }

    public void setTextTips(CharSequence tips, int tipsColor) {
        if (TextUtils.isEmpty(tips)) {
            setVisibility(GONE);
        } else {
            etv.setTips(tips,tipsColor);
            setVisibility(VISIBLE);
        }
    }

    public void setTitle(CharSequence title) {
        // Only the text changes here; setShowTitle controls visibility.
        tvTitle.setText(title);
    }

}
