/*
 * An ExpandableTextView whose constructors all turn off link and mention detection. When built in
 * code, it also gets match-parent width and wrap-content height.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class EmojiTextView extends ExpandableTextView {

    public EmojiTextView(Context context) {
        super(context);
        disableLinkAndMention();
        // Only the code constructor sets layout params, because XML inflation supplies its own.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableLinkAndMention();
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableLinkAndMention();
    }

    public final void disableLinkAndMention() {
        getTextSize();

        setNeedLink(false);
        setNeedMention(false);
    }

}
