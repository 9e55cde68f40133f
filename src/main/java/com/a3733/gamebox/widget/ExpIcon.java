/*
 * Shows a user's experience level as a small rounded badge centred in a frame, next to a hidden
 * icon. The constructor adds both child views and gives the badge default text and a dark
 * background. Each setData overload reads the level name and colour from its bean and either fills
 * in the badge and shows the view or hides the whole view. createBadgeBackground builds the
 * rounded fill used both by the constructor and by setData.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserInfo;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil2;

public class ExpIcon extends FrameLayout {

    public ImageView iconView;
    public TextView levelText;

    public ExpIcon(Context context) {
        this(context, null);
    }

    public ExpIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        // The icon starts hidden and nothing here shows it.
        LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        addView(iconView, lp);

        levelText = new TextView(context);
        // This placeholder stays until setData provides a name, and it is also what the layout
        // preview shows.
        levelText.setText("青铜III");
        levelText.setTextSize(12);
        levelText.setTextColor(Color.parseColor("#EFEFEF"));
        levelText.setGravity(Gravity.CENTER);
        levelText.setSingleLine();
        // In the editor preview the badge reuses the icon's LayoutParams object; on a device it
        // gets a fixed 42 x 18 dp box.
        if (!isInEditMode()) {
            levelText.setBackgroundDrawable(createBadgeBackground(getResources().getColor(R.color.text_333)));
            lp = new FrameLayout.LayoutParams(DensityUtil2.dp2px(42), DensityUtil2.dp2px(18));
        }
        lp.gravity = Gravity.CENTER;
        addView(levelText, lp);
    }

    // 设置经验，经验图标显示，无经验图标不显示
    public void setData(Activity activity, BeanUser beanUser) {
        // A null bean or an empty level name hides the whole view and leaves the text from any
        // earlier call in place.
        if (beanUser == null) {
            setVisibility(GONE);
            return;
        }

        String expLevelName = beanUser.getExpLevelName();
        if (TextUtils.isEmpty(expLevelName)) {
            setVisibility(GONE);
            return;
        }

        levelText.setText(expLevelName);

        String expLevelColor = beanUser.getExpLevelColor();
        // An empty colour keeps the current background, either the default dark fill or a colour
        // from an earlier call. A string that Color.parseColor cannot read throws
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(expLevelColor)) {
            levelText.setBackgroundDrawable(createBadgeBackground(Color.parseColor(expLevelColor)));
        }

        setVisibility(VISIBLE);
    }

    // 设置经验，经验图标显示，无经验图标不显示
    public void setData(Activity activity, BeanUserInfo beanUserInfo) {
        // Same steps as the BeanUser overload, reading from the user info bean.
        if (beanUserInfo == null) {
            setVisibility(GONE);
            return;
        }

        String expLevelName = beanUserInfo.getExpLevelName();
        if (TextUtils.isEmpty(expLevelName)) {
            setVisibility(GONE);
            return;
        }

        levelText.setText(expLevelName);

        String expLevelColor = beanUserInfo.getExpLevelColor();
        if (!TextUtils.isEmpty(expLevelColor)) {
            levelText.setBackgroundDrawable(createBadgeBackground(Color.parseColor(expLevelColor)));
        }

        setVisibility(VISIBLE);
    }

    // 设置角标背景
    public final ShapeDrawable createBadgeBackground(int color) {
        // The eight values are the x and y radii for the four corners, giving 2 dp on every
        // corner.
        int dimen = DensityUtil.dp2px(2);
        float[] outerRadii = new float[]{dimen, dimen, dimen, dimen, dimen, dimen, dimen, dimen};
        RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rr);
        drawable.getPaint().setColor(color);
        return drawable;
    }

    /**
     * Forwards to the badge text, so the size is in sp, as with TextView.setTextSize(float).
     */
    public void setTextSize(float size) {
        levelText.setTextSize(size);
    }
}
