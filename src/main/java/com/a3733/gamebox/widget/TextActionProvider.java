/*
 * Supplies one TextView, with centred text and 12dp horizontal padding, as a menu item's action
 * view. onCreateActionView returns the same view every time, and the setters change that view in
 * place, so they work whether they are called before or after the menu is built.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

/**
 * Toolbar menu action drawn as text, optionally with an icon on its left.
 */
public class TextActionProvider extends ActionProvider {

    private final TextView textView;

    public TextActionProvider(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Converts 12dp to pixels using the display density, e.g. 36px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public View onCreateActionView() {
        return textView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        textView.setTextSize(size);
    }

    public void setIconRes(int resId) {
        // Sets only the left compound drawable at its intrinsic size; a resId of 0 removes the
        // icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        textView.setOnClickListener(listener);
    }
}
