/*
 * Loading spinner view that draws a white disc with a grey outline and a colored arc inside it,
 * stepping through four colors. start runs two endless animators: one turns the arc's start angle
 * and the other shrinks and grows its sweep. onDraw reads those fields on each frame. reset
 * cancels both animators, shrinks the disc to nothing, then restores size and angle and moves to
 * the next color.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import lu.torrarix.foza.SleepyFox.DensityUtil;

/**
 * 动态加载图
 */
public class RefreshView extends View {
    /**
     * Bounds reused by drawArc and rebuilt around the center on each onDraw.
     */
    public RectF arcRect;
    /**
     * Measured in degrees, with -90 at twelve o'clock; radiusAnimator drives it.
     */
    public float startAngle;
    /**
     * sweepAnimator drives this between 360 and 0.
     */
    public float sweepAngle;

    /**
     * Disc radius, 19.5dp at rest; reset temporarily animates it down to 0.
     */
    public float radius;

    /**
     * Kept three arc strokes inside the disc: 19.5dp - 3 × 3dp = 10.5dp at rest.
     */
    public float arcRadius;

    public float arcStroke;

    public float strokeWidth;

    public Paint paint;
    public ValueAnimator radiusAnimator;
    public ValueAnimator sweepAnimator;

    /**
     * Set to -(radius + strokeWidth), i.e. -20.5dp at construction.
     */
    public float trailOffset;

    /**
     * Arc colors picked in order by colorIndex, which wraps from 3 back to 0.
     */
    public int[] colors = {0xFFF25022, 0xFF7FBA00, 0xFF00A4EF, 0xFFFFB900};

    public RefreshView(Context context) {
        super(context);
        init();
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStrokeCap(Paint.Cap.ROUND);

        radius = DensityUtil.dp2px(19.5f);

        strokeWidth = DensityUtil.dp2px(1);

        arcStroke = DensityUtil.dp2px(3);

        paint.setStrokeWidth(strokeWidth);

        trailOffset = -radius - strokeWidth;

        arcRadius = radius - arcStroke * 3;

        arcRect = new RectF();
        startAngle = -90;
    }

    public int colorIndex;

    @Override
    public void onDraw(Canvas canvas) {
        int x = getMeasuredWidth() / 2;
        int y = getMeasuredHeight() / 2;

        // 画圆
        paint.setColor(0xFFD6D6D6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The outline comes before a fill of the same radius, so the fill covers the inner half of
        // the stroke and only its outer half stays visible as a ring.
        canvas.drawCircle(x, y, radius, paint);

        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, radius, paint);

        // 画弧
        paint.setColor(colors[colorIndex]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcStroke);
        // A square of side 2 × arcRadius centered on the view, e.g. 21dp wide at rest.
        arcRect.left = x - arcRadius;
        arcRect.top = y - arcRadius;
        arcRect.right = arcRect.left + arcRadius * 2;
        arcRect.bottom = arcRect.top + arcRadius * 2;
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
    }

    /**
     * Cancelling both loop animators first stops angle and sweep updates during the shrink;
     * sweepAngle keeps its last value.
     */
    public void reset() {
        if (radiusAnimator != null) {
            radiusAnimator.cancel();
            radiusAnimator = null;
        }

        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }

        // Captures the radius to restore once the 300 ms shrink ends.
        final float radiusTemp = radius;
        ValueAnimator resetAnimator = ValueAnimator.ofFloat(radiusTemp, 0);
        resetAnimator.setDuration(300);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                radius = value;
                // arcRadius follows radius with the same three-stroke inset, so the arc shrinks
                // along with the disc.
                arcRadius = radius - arcStroke * 3;
                invalidate();
            }
        });

        resetAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores the size and the twelve o'clock start, then advances the color and
                // wraps it from 3 to 0.
                radius = radiusTemp;
                arcRadius = radius - arcStroke * 3;
                startAngle = -90;
                colorIndex = colorIndex + 1;
                if (colorIndex > 3) {
                    colorIndex = 0;
                }
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        resetAnimator.start();
    }

    /**
     * Cancels any running pair first, so repeated calls never stack animators.
     */
    public void start() {
        if (radiusAnimator != null) {
            radiusAnimator.cancel();
            radiusAnimator = null;
        }

        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }

        // This animator drives startAngle: one full linear turn from -90 to 270 every 1000 ms,
        // restarting forever. Its invalidate is what redraws the view.
        radiusAnimator = ValueAnimator.ofFloat(-90, 270);
        radiusAnimator.setDuration(1000);
        radiusAnimator.setRepeatCount(ValueAnimator.INFINITE);
        radiusAnimator.setRepeatMode(ValueAnimator.RESTART);
        radiusAnimator.setInterpolator(new LinearInterpolator());
        radiusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                startAngle = value;
                invalidate();
            }
        });

        radiusAnimator.start();

        // Runs 1300 ms passes that alternate direction: 360 down to 0, then 0 back up to 360. Its
        // listener only stores the value and relies on the angle animator for redraws.
        sweepAnimator = ValueAnimator.ofFloat(360, 0);
        sweepAnimator.setDuration(1300);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.setRepeatMode(ValueAnimator.REVERSE);
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                sweepAngle = value;
            }
        });
        sweepAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // At each repeat sweepAngle holds the end of the finished pass. It is near 0 only
            // after a shrinking pass, so the color advances once per shrink-and-grow cycle: a
            // 360→0 pass advances it and a 0→360 pass does not.
            @Override
            public void onAnimationRepeat(Animator animation) {
                float sweepAngle = RefreshView.this.sweepAngle;
                if (sweepAngle < 10) {
                    colorIndex = colorIndex + 1;
                    if (colorIndex > 3) {
                        colorIndex = 0;
                    }
                }
            }
        });
        sweepAnimator.start();
    }

    public void setOffset(float offsetBy) {

    }

    public void setOffsetBy(float offsetBy) {

    }

    public void reverse() {

    }
}
