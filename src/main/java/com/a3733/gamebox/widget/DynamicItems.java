/*
 * Builds a vertical list of SettingItem rows from a list of actions, with a gap before the first
 * row and thin dividers between the rest, and hides itself when the list is empty.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;

import java.util.List;

public class DynamicItems extends LinearLayout {

    /**
     * Only the XML constructor exists, and it forces a vertical orientation.
     */
    public DynamicItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A full-width divider 1 px high, in the light gray colour resource.
     */
    private View getHorzLine() {
        View v = new View(getContext());
        v.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        v.setBackgroundColor(getResources().getColor(R.color.lighter_gray));
        return v;
    }

    public void init(Activity activity, List<BeanAction> actions) {
        // Old rows are cleared first, so calling init again replaces the rows instead of adding to
        // them.
        removeAllViews();
        if (actions == null || actions.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        for (int i = 0; i < actions.size(); i++) {
            // Three actions give six children: gap, item, line, item, line, item.
            if (i == 0) {
                addView(View.inflate(activity, R.layout.include_line_hor_gap, null));
            } else {
                addView(getHorzLine());
            }
            SettingItem item = new SettingItem(activity, actions.get(i));
            addView(item);
        }
    }

}
