/*
 * A badge that shows a user's pay-level name in a small rounded box. The label's text color and
 * background come from the user's level and color string. It hides itself when there is no user or
 * no level name. The two setData overloads work the same way for BeanUser and BeanUserInfo, except
 * for the text color used on paid levels. The ImageView is added but stays hidden.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserInfo;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil2;

public class RichIcon extends FrameLayout {

    public ImageView icon;
    public TextView label;

    public RichIcon(Context context) {
        this(context, null);
    }

    public RichIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The icon starts GONE, so only the label takes up space.
        icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addView(icon, lp);

        label = new TextView(context);
        label.setText("0富");
        label.setTextSize(12);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(DensityUtil2.dp2px(2), 0, DensityUtil2.dp2px(2), 0);
        // Outside the layout editor, the label gets the rich_1 background, a fixed height of 18 dp
        // and a minimum width of 42 dp.
        if (!isInEditMode()) {
            label.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_1)));

            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtil2.dp2px(18));
            label.setMinWidth(DensityUtil2.dp2px(42));
        }
        lp.gravity = Gravity.CENTER;
        addView(label, lp);
    }

    /**
     * All eight radii are 2 dp, one x and one y value for each corner. With no inner rectangle,
     * the shape is a filled rounded box in the given color.
     */
    public final ShapeDrawable createBackground(int color) {
        int round = DensityUtil.dp2px(2);
        float[] outerR = new float[]{round, round, round, round, round, round, round, round};

        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        Paint p = drawable.getPaint();
        p.setColor(color);
        return drawable;
    }

    /**
     * A null user or an empty level name hides the whole view. Otherwise it is made visible again,
     * so a recycled view can switch back and forth.
     */
    public void setData(Activity activity, BeanUser user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }

        String payLevelName = user.getPayLevelName();
        if (TextUtils.isEmpty(payLevelName)) {
            setVisibility(GONE);
            return;
        }

        label.setText(payLevelName);
        // Levels below 1 use gray text on rich_0. Higher levels use the user's color string, which
        // Color.parseColor must be able to parse, and fall back to rich_1 when the string is
        // empty.
        if (user.getPayLevel() < 1) {
            label.setTextColor(Color.GRAY);
            label.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_0)));
        } else {
            label.setTextColor(Color.parseColor("#7A1010"));
            String color = user.getPayLevelColor();
            if (!TextUtils.isEmpty(color)) {
                label.setBackgroundDrawable(createBackground(Color.parseColor(color)));
            } else {
                label.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_1)));
            }
        }

        setVisibility(VISIBLE);
    }

    /**
     * Same rules as the BeanUser overload, but paid levels get white text instead of dark red.
     */
    public void setData(Activity activity, BeanUserInfo user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }

        String payLevelName = user.getPayLevelName();
        if (TextUtils.isEmpty(payLevelName)) {
            setVisibility(GONE);
            return;
        }

        label.setText(payLevelName);
        if (user.getPayLevel() < 1) {
            label.setTextColor(Color.GRAY);
            label.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_0)));
        } else {
            label.setTextColor(Color.WHITE);
            String color = user.getPayLevelColor();
            if (!TextUtils.isEmpty(color)) {
                label.setBackgroundDrawable(createBackground(Color.parseColor(color)));
            } else {
                label.setBackgroundDrawable(createBackground(getResources().getColor(R.color.rich_1)));
            }
        }

        setVisibility(VISIBLE);
    }

    /**
     * Sets the label's text size only. The icon is not affected.
     */
    public void setTextSize(float textSize) {
        label.setTextSize(textSize);
    }
}
