// Stand-in for ExpandableTextView (MZCretin, not served by any registry): text that shows at most
// its collapsed line count (4 unless setMaxLines says otherwise) and opens in full, or folds again,
// when tapped. It does not turn links or mentions into spans.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import lu.torrarix.foza.SleepyFox.ExpandStatus;

public class ExpandableTextView extends AppCompatTextView {

    private int limitLines = 4;
    private boolean expanded;
    private OnExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        super.setMaxLines(limitLines);
        // Any tap on the view toggles it; the library toggles only on the expand or collapse label
        // it appends to the text.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setContent(String content) {
        expanded = false;
        super.setMaxLines(limitLines);
        setText(content);
    }

    @Override
    public void setMaxLines(int maxLines) {
        limitLines = maxLines;
        if (!expanded) {
            super.setMaxLines(maxLines);
        }
    }

    /** Links are never made into spans here. */
    public void setNeedLink(boolean needLink) {
    }

    /** Mentions are never made into spans here. */
    public void setNeedMention(boolean needMention) {
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        expandOrContractClickListener = listener;
    }

    private void toggle() {
        // Only text that does not fit in the collapsed lines can open.
        if (!expanded && (getLayout() == null || getLayout().getEllipsisCount(getLineCount() - 1) == 0)) {
            return;
        }
        expanded = !expanded;
        super.setMaxLines(expanded ? Integer.MAX_VALUE : limitLines);
        if (expandOrContractClickListener != null) {
            expandOrContractClickListener.onClick(expanded ? ExpandStatus.STATUS_EXPAND : ExpandStatus.STATUS_CONTRACT);
        }
    }

    public interface OnExpandOrContractClickListener {

        void onClick(ExpandStatus type);
    }
}
