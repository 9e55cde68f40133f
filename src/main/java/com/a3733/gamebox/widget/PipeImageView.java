/*
 * Reveals the image inside a growing circle centred on a chosen point, over a solid background
 * colour. setPosition fixes the centre and derives maxRadius from the corner opposite that point,
 * so it must run before start, which animates radius from 0 to maxRadius. draw reads radius on
 * every frame: below maxRadius it clips to the circle, and at or above it draws unclipped. An
 * optional listener hears when the animation starts and ends.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;

// 以圆形从指定位置扩散显示内容的ImageView
public class PipeImageView extends AppCompatImageView {

    /**
     * Current clip radius, written by the animator on each frame; 0 before any animation.
     */
    public float radius = 0;
    /**
     * Stays 0 until setPosition runs, so radius >= maxRadius holds and draw shows the full content
     * with no clip.
     */
    public float maxRadius;

    public float centerX;
    public float centerY;
    public Path clipPath;

    public long duration = 500;

    public boolean started;

    public int backgroundColor;

    /**
     * Non-null only while an animation runs; start uses it as a guard against starting twice.
     */
    public ValueAnimator animator;

    public AnimationListener listener;

    /**
     * 0 means no overlay; any other colour is painted over the content on each draw.
     */
    public int topLayerColor;

    public interface AnimationListener {
        void onAnimationStart2();
        void onAnimationEnd2();
    }

    public PipeImageView(Context context) {
        this(context, null);
    }

    public PipeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        clipPath = new Path();
        backgroundColor = getResources().getColor(R.color.colorPrimary);
    }

    @Override
    public void draw(Canvas canvas) {
        // The background fills the whole canvas first, so the area outside the circle shows this
        // colour.
        canvas.drawColor(backgroundColor);
        // Once the circle has reached maxRadius, clipping is skipped and the content is drawn
        // whole.
        if (radius >= maxRadius) {
            super.draw(canvas);
            if (topLayerColor != 0) {
                canvas.drawColor(topLayerColor);
            }
            return;
        }
        clipPath.reset();
        // save/restore around the clip keeps the circle from limiting anything drawn on this
        // canvas afterwards.
        canvas.save();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        // The overlay is painted inside the clip, so it only tints the revealed circle.
        if (topLayerColor != 0) {
            canvas.drawColor(topLayerColor);
        }
        canvas.restore();
    }

    public void setPosition(float x, float y) {
        centerX = x;
        centerY = y;

        int width = getWidth();
        int height = getHeight();

        PointF pos = new PointF(x, y);
        // height / 2 and width / 2 use integer division, so for a height of 1921 the split is at
        // 960. For a 1080x1920 view and a point at (900, 1500), y > 960 and x > 540, so the corner
        // used is (0, 0).
        if (y > height / 2) { // 下面
            if (x > width / 2) { // 右下
                // + - -     0,0
                // | - -
                // - - -     w,h
                maxRadius = DensityUtil.distance(pos, new PointF(0, 0));
            } else { // 左下
                // - - +     0,0
                // - - |
                // - - -     w,h
                maxRadius = DensityUtil.distance(pos, new PointF(width, 0));
            }
        } else { // 上面
            if (x > width / 2) { // 右上
                // - - -     0,0
                // | - -
                // + - -     w,h
                maxRadius = DensityUtil.distance(pos, new PointF(0, height));
            } else { // 左上
                // - - -     0,0
                // - - |
                // - - +     w,h
                maxRadius = DensityUtil.distance(pos, new PointF(width, height));
            }
        }
    }

    /**
     * Centres the reveal on another view, using the midpoint of that view's on-screen bounds.
     */
    public void setPosition(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int w = view.getWidth();
        int h = view.getHeight();
        setPosition(location[0] + w / 2, location[1] + h / 2);
    }

    /**
     * Redraws at once so a new overlay shows without waiting for the animation.
     */
    public void setTopLayer(int color) {
        topLayerColor = color;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (animator != null) {
            return;
        }

        radius = 0;
        // The end value is read now, so later setPosition calls do not change a running animation.
        animator = ValueAnimator.ofFloat(0, maxRadius);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                // Alpha rises with the radius, from 0 at the start to 1 when the circle reaches
                // maxRadius.
                PipeImageView.this.setAlpha(radius / maxRadius);
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener hears the end before animator is cleared, so a start() called from
                // onAnimationEnd2 returns without effect.
                if (listener != null) {
                    listener.onAnimationEnd2();
                }
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();

        if (listener != null) {
            listener.onAnimationStart2();
        }
    }

    /**
     * Runs start at most once per instance, unlike start, which can run again after each animation
     * ends.
     */
    public void startInFirstTime() {
        if (started) {
            return;
        }
        started = true;
        start();
    }

}
