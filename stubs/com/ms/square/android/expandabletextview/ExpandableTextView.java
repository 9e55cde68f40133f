// Stand-in for ExpandableTextView of com.ms-square:expandableTextView 0.1.4 as the app's etv module
// (cn.melsavio.etv, not served by any registry) extended it: the served class lacks the hint text,
// arrow, tips line and setCollapse that the app calls. Its children come from the layout:
// etvContent (the text), etvHint and etvArrow (the toggle), tvTips (optional tips line). The text
// shows at most maxCollapsedLines lines (8) until the toggle is tapped; no animation.
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.etv.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    protected TextView mTv;
    protected TextView mHint;
    protected ImageView mArrow;
    protected TextView mTips;

    private boolean mCollapsed = true;
    private int mMaxCollapsedLines = 8;
    private String mExpandText;
    private String mCollapseText;
    private OnExpandStateChangeListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTv = findViewById(R.id.etvContent);
        mHint = findViewById(R.id.etvHint);
        mArrow = findViewById(R.id.etvArrow);
        mTips = findViewById(R.id.tvTips);
        if (mHint != null) {
            mHint.setOnClickListener(this);
        }
        if (mArrow != null) {
            mArrow.setOnClickListener(this);
        }
        applyState();
    }

    @Override
    public void onClick(View view) {
        mCollapsed = !mCollapsed;
        applyState();
        if (mListener != null) {
            mListener.onExpandStateChanged(mTv, !mCollapsed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The toggle shows only when the text is longer than the collapsed lines.
        mTv.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean longer = mTv.getLineCount() > mMaxCollapsedLines;
        int toggle = longer ? VISIBLE : GONE;
        if (mHint != null) {
            mHint.setVisibility(toggle);
        }
        if (mArrow != null) {
            mArrow.setVisibility(toggle);
        }
        if (longer && mCollapsed) {
            mTv.setMaxLines(mMaxCollapsedLines);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void applyState() {
        if (mTv == null) {
            return;
        }
        mTv.setMaxLines(mCollapsed ? mMaxCollapsedLines : Integer.MAX_VALUE);
        if (mHint != null) {
            String hint = mCollapsed ? mExpandText : mCollapseText;
            if (hint != null) {
                mHint.setText(hint);
            }
        }
        if (mArrow != null) {
            mArrow.setImageResource(mCollapsed ? R.drawable.ic_expand_more : R.drawable.ic_expand_less);
        }
        requestLayout();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        mListener = listener;
    }

    public void setText(CharSequence text) {
        mTv.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        applyState();
    }

    public CharSequence getText() {
        return mTv == null ? "" : mTv.getText();
    }

    public void setCollapse(boolean collapse) {
        mCollapsed = collapse;
        applyState();
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        mMaxCollapsedLines = maxCollapsedLines;
        applyState();
    }

    public TextView getEtvContent() {
        return mTv;
    }

    public TextView getEtvHint() {
        return mHint;
    }

    /** The toggle reads expandText while collapsed and collapseText while open. */
    public void setHintText(String expandText, String collapseText) {
        mExpandText = expandText;
        mCollapseText = collapseText;
        applyState();
    }

    public void setArrowColor(int color) {
        if (mArrow != null) {
            mArrow.setColorFilter(color);
        }
    }

    public void setTips(CharSequence tips) {
        if (mTips != null) {
            mTips.setText(tips);
            mTips.setVisibility(TextUtils.isEmpty(tips) ? GONE : VISIBLE);
        }
    }

    /** Tips longer than maxLength characters are cut there and end with "...". */
    public void setTips(CharSequence tips, int maxLength) {
        if (tips != null && tips.length() > maxLength) {
            tips = tips.subSequence(0, maxLength) + "...";
        }
        setTips(tips);
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
