/*
 * One settings row that inflates its own layout into itself and keeps the child views in fields.
 * The XML constructor reads title, right text, icon and a switch-or-arrow choice from styled
 * attributes; the action constructor fills title, right text and a remote icon from a server
 * action and routes that action on tap. Both constructors call initView first, since every later
 * step writes into the inflated children. Setters and getters expose the middle text, red point,
 * right text and switch.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * Row of a settings list: icon, title, middle text, red point, right text and either a switch or
 * an arrow. Built from XML (siTitle, siRightText, siIcon, siSwitch) or from a server action, which
 * the row then opens on tap.
 */
public class SettingItem extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvMiddle;
    private View redPoint;
    private TextView tvRight;
    private SwitchCompat switchRight;
    private ImageView ivArrow;

    public SettingItem(Context context, AttributeSet attrs) {
        // Must run before the attributes are read, because they are written into the views it
        // finds.
        super(context, attrs);
        initView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        tvTitle.setText(a.getString(R.styleable.SettingItem_siTitle));
        setRightText(a.getString(R.styleable.SettingItem_siRightText));
        // 0 means no icon was given, which leaves the icon with its layout visibility.
        int icon = a.getResourceId(R.styleable.SettingItem_siIcon, 0);
        if (icon != 0) {
            ivIcon.setImageResource(icon);
            ivIcon.setVisibility(VISIBLE);
        }
        // Switch and arrow are exclusive; without the attribute the arrow shows.
        boolean showSwitch = a.getBoolean(R.styleable.SettingItem_siSwitch, false);
        switchRight.setVisibility(showSwitch ? VISIBLE : GONE);
        ivArrow.setVisibility(showSwitch ? GONE : VISIBLE);
        // Returns the styled attributes once every value has been read from them.
        a.recycle();
    }

    /**
     * This constructor leaves the switch and arrow as the layout sets them.
     */
    public SettingItem(Activity activity, BeanAction action) {
        super(activity);
        initView(activity);
        tvTitle.setText(action.getText1());
        setRightText(action.getText2());
        // The icon is shown only for a non-null, non-empty URL.
        if (action.getIconUrl() != null && !action.getIconUrl().isEmpty()) {
            ivIcon.setVisibility(VISIBLE);
            ImageLoader.loadImage(activity, action.getIconUrl(), ivIcon);
        }
        setOnClickListener(v -> ActionRouter.routeAction(activity, action));
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        // Attaches the layout's children directly under this row, so the lookups below search
        // inside it.
        inflate(context, R.layout.view_setting_item, this);
        ivIcon = findViewById(R.id.ivIcon);
        tvTitle = findViewById(R.id.tvTitle);
        tvMiddle = findViewById(R.id.tvMiddle);
        redPoint = findViewById(R.id.redPoint);
        tvRight = findViewById(R.id.tvRight);
        switchRight = findViewById(R.id.switchRight);
        ivArrow = findViewById(R.id.ivArrow);
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
    }

    public void setMiddleText(CharSequence text) {
        tvMiddle.setText(text);
    }

    public void setShowRedPoint(boolean show) {
        redPoint.setVisibility(show ? VISIBLE : GONE);
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public SwitchCompat getSwitchRight() {
        return switchRight;
    }
}
