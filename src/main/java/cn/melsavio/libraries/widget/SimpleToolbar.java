/*
 * All constructors chain to the three-argument one. It clears the content insets, inflates the
 * layout into the toolbar and keeps references to its views. Each text or icon setter fills one
 * part and also makes it visible, whatever visibility the layout gave it; no setter but
 * setLineViewVisibility hides a part again.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.R;

/**
 * The app's title bar: a back icon, a left title, a centred title, a right text or icon button
 * and a thin line under it. The setters return the toolbar so calls can be chained.
 */
public class SimpleToolbar extends Toolbar {
    public TextView tv_left_title;
    public TextView tv_title;
    public TextView tv_right_title;
    public ImageView iv_right;
    public View lineView;

    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        // Passes toolbarStyle so the theme's default toolbar attributes still apply.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this, Toolbar's start inset would leave a gap before the inflated views.
        setContentInsetsAbsolute(0, 0);
        // attachToRoot true makes the layout's views children of this toolbar, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_simple_toolbar, this, true);
        tv_left_title = findViewById(R.id.tv_left_title);
        tv_title = findViewById(R.id.tv_title);
        tv_right_title = findViewById(R.id.tv_right_title);
        iv_right = findViewById(R.id.iv_right);
        lineView = findViewById(R.id.lineView);
    }

    /**
     * Exposes the right text view itself, for changes beyond setTextRightTitle.
     */
    public TextView getTv_right_title() {
        return tv_right_title;
    }

    public SimpleToolbar setTitleNavigationIcon(int resId) {
        setNavigationIcon(resId);
        return this;
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public SimpleToolbar setTitleBgColor(int colorResId) {
        // For example, R.color.colorPrimary works, while a colour value such as 0xFFFFFFFF throws
        // Resources.NotFoundException.
        setBackgroundColor(getResources().getColor(colorResId));
        return this;
    }

    public SimpleToolbar setTextTitle(CharSequence text) {
        tv_title.setText(text);
        tv_title.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleToolbar setLeftTitle(CharSequence text) {
        tv_left_title.setText(text);
        tv_left_title.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleToolbar setTextRightTitle(CharSequence text) {
        tv_right_title.setText(text);
        tv_right_title.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleToolbar setRightTitleDrawable(int resId) {
        // Shown by itself; the right text keeps its own visibility, so both can appear at once.
        iv_right.setImageResource(resId);
        iv_right.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The same listener serves the right text and the right icon.
     */
    public SimpleToolbar setRightTitleClickListener(View.OnClickListener listener) {
        tv_right_title.setOnClickListener(listener);
        iv_right.setOnClickListener(listener);
        return this;
    }

    public SimpleToolbar setLineViewVisibility(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        lineView.setVisibility(visibility);
        return this;
    }
}
