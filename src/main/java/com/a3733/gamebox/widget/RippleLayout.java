/*
 * Paints a filled rounded rectangle, in the paint color, inside its padding and behind its
 * children. While animating, it adds an expanding, fading ripple every 1200 ms and redraws every
 * 20 ms. Each ripple grows from the padded box out toward the view's edges, so it shows in the
 * padding band around the base box. start begins the redraw loop; reverse stops it and drops every
 * ripple.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;

/**
 * 水波纹效果View容器
 */
public class RippleLayout extends FrameLayout {

    public long lastRippleTime;

    /**
     * Live ripples in order of creation. dispatchDraw removes a ripple once its alpha reaches
     * zero.
     */
    public List<Ripple> ripples;

    public Paint paint;
    public RectF bounds;
    public float radius;
    /**
     * Pixels a ripple spreads per frame, scaled to the screen. Example: a short side of 1080 px
     * gives 0.8; 720 px gives about 0.53.
     */
    public float rippleScale = 0.6f;
    public long animStartTime;
    public boolean animating = false;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFF5CB5F3);
        radius = DensityUtil.dp2px(5);
        bounds = new RectF();
        ripples = new ArrayList<>();
        rippleScale = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels) / 1080f * 0.8f;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Ripples are drawn before the base box. The paint's default fill style means each ripple
        // is a solid shape, and the opaque box drawn over it leaves only a ring showing.
        Iterator<Ripple> iterator = ripples.iterator();
        while (iterator.hasNext()) {
            Ripple ripple = iterator.next();
            if (ripple.drawFrame(canvas, paint)) {
                iterator.remove();
            }
        }
        bounds.left = getPaddingLeft();
        bounds.top = getPaddingTop();
        bounds.right = getMeasuredWidth() - getPaddingRight();
        bounds.bottom = getMeasuredHeight() - getPaddingBottom();
        // Ripples lower the shared paint's alpha, so it is reset to opaque before the base box is
        // drawn.
        paint.setAlpha(255);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        // At 20 ms per frame, a ripple with alphaStep 1 lasts 120 frames, about 2400 ms. With one
        // new ripple every 1200 ms, about two are visible at once.
        if (System.currentTimeMillis() - lastRippleTime >= 1200) {
            lastRippleTime = System.currentTimeMillis();
            ripples.add(new Ripple());
        }
        if (animating) {
            postInvalidateDelayed(20);
        }

        super.dispatchDraw(canvas);
    }

    public void start() {
        // Posts a redraw only when the loop is not already running, so repeated calls do not start
        // extra 20 ms chains.
        if (!animating) {
            postInvalidateDelayed(20);
        }
        animating = true;
    }

    public void reverse() {
        animating = false;
        // Resetting lastRippleTime to 0 makes the next draw add a ripple right away.
        ripples.clear();
        lastRippleTime = 0;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public class Ripple {
        public float spread;
        public float cornerRadius;
        public int alpha;
        public int alphaStep;
        public RectF rect;
        public float spreadStep;

        public Ripple() {
            cornerRadius = radius;
            alpha = 120;
            alphaStep = 1;
            rect = new RectF();
            spreadStep = rippleScale;
        }

        public Ripple(int alphaStep, float spreadStep) {
            cornerRadius = radius;
            alpha = 120;
            this.alphaStep = alphaStep;
            rect = new RectF();
            this.spreadStep = spreadStep;
        }

        /**
         * Each frame widens the rectangle by the current spread, clamps it to the view bounds and
         * raises the corner radius by 0.1. It then draws with the alpha from before this frame's
         * decrease and returns true once alpha is zero or below, which tells dispatchDraw to
         * remove the ripple.
         */
        public boolean drawFrame(Canvas canvas, Paint paint) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            rect.left = getPaddingLeft() - spread;
            rect.top = getPaddingTop() - spread;
            rect.right = width - getPaddingRight() + spread;
            rect.bottom = height - getPaddingBottom() + spread;
            paint.setAlpha(alpha);
            spread += spreadStep;
            if (rect.left < 0) {
                rect.left = 0;
            }
            if (rect.top < 0) {
                rect.top = 0;
            }
            if (rect.right > width) {
                rect.right = width;
            }
            if (rect.bottom > height) {
                rect.bottom = height;
            }
            cornerRadius = cornerRadius + 0.1f;
            alpha -= alphaStep;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            return alpha <= 0;
        }
    }

}
