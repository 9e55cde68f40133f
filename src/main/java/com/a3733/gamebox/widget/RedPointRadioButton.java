/*
 * Radio button that draws an optional small dot and an optional numbered badge over its normal
 * content, placed just right of its horizontal center near the top. The setters store the state
 * and invalidate, and onDraw repaints both shapes with one shared Paint whose color is set before
 * each shape.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class RedPointRadioButton extends AppCompatRadioButton {

    public Paint paint;

    public boolean showRedPoint = false;
    public int badgeCount = 0;
    public float circleRadius;
    public float circleOffsetX;
    public float circleOffsetY;

    public float badgeOffsetX;
    public float badgeOffsetY;
    public float badgeRadius;

    public int badgeColor;
    public int textColor;
    public float textOffsetX;

    public RedPointRadioButton(Context context) {
        super(context);
        initValues();
    }

    public RedPointRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initValues();
    }

    public RedPointRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initValues();
    }

    /**
     * Sizes are converted from dp to pixels once, and all three constructors call this.
     */
    public final void initValues() {
        circleRadius = DensityUtil.dp2px(3);
        circleOffsetX = DensityUtil.dp2px(15);
        circleOffsetY = DensityUtil.dp2px(8);

        badgeRadius = DensityUtil.dp2px(8);
        badgeOffsetX = DensityUtil.dp2px(12);
        badgeOffsetY = DensityUtil.dp2px(12);

        badgeColor = getResources().getColor(R.color.red_normal);
        textColor = getResources().getColor(R.color.grey_white);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtil.dp2px(9));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showRedPoint) {
            paint.setColor(badgeColor);
            // The dot has a 3dp radius and sits 15dp right of the horizontal middle and 8dp from
            // the top. getMeasuredWidth() / 2 is integer division.
            canvas.drawCircle(getMeasuredWidth() / 2 + circleOffsetX, circleOffsetY, circleRadius, paint);
        }

        if (badgeCount > 0) {
            // Counts over 99 show "..." instead of digits.
            String text = badgeCount > 99 ? "..." : String.valueOf(badgeCount);
            paint.setColor(badgeColor);
            float x = getMeasuredWidth() / 2 + badgeOffsetX;
            canvas.drawCircle(x, badgeOffsetY, badgeRadius, paint);

            paint.setColor(textColor);
            // The baseline sits 3dp below the badge center, and x moves left by textOffsetX to
            // roughly center the text.
            canvas.drawText(text, x - textOffsetX, badgeOffsetY + DensityUtil.dp2px(3), paint);
        }

    }

    public void setShowRedPosint(boolean show) {
        this.showRedPoint = show;
        invalidate();
    }

    /**
     * Picks textOffsetX from the count: one digit (e.g. 5) gives 2dp, two digits (e.g. 42) give
     * 5dp, and 100 or more gives 3dp. A zero or negative count hides the badge because onDraw
     * requires badgeCount > 0.
     */
    public void showBadge(int count) {
        this.badgeCount = count;
        textOffsetX = 0;
        if (count > 9 && count < 100) {
            textOffsetX = DensityUtil.dp2px(5);
        } else if (count < 10) {
            textOffsetX = DensityUtil.dp2px(2);
        } else {
            textOffsetX = DensityUtil.dp2px(3);
        }
        invalidate();
    }

}
