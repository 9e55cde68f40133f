/*
 * Draws a gray ripple over an ImageView's foreground, starting where a touch goes down. On
 * ACTION_DOWN the touch point is stored, and an ObjectAnimator drives the progress property from 0
 * to 100 over duration milliseconds. Each setProgress call redraws the view, and onDrawForeground
 * paints a circle whose radius grows with progress while its alpha falls.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

@SuppressLint("AppCompatCustomView")
public class WavesImageView extends ImageView implements Animator.AnimatorListener {

    public Paint wavePaint = new Paint();
    /**
     * Ripple state from 0 to 100, written by the animator through setProgress.
     */
    public float progress;
    public float touchX;
    public float touchY;
    /**
     * Ripple length in milliseconds, read each time a wave starts.
     */
    public long duration = 1500;
    public int waveColor;

    public WavesImageView(Context context) {
        this(context, null);
    }

    public WavesImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WavesImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        waveColor = Color.parseColor("#c6c6c6");
        wavePaint.setColor(waveColor);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Alpha runs from 100 down to 0 on the paint's 0 to 255 scale. At progress 50 on a 300 px
        // wide view, the circle has radius 150 and alpha 50.
        wavePaint.setAlpha((int) (100 - progress));
        canvas.drawCircle(touchX, touchY, (getWidth() * progress) / 100, wavePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction() & event.getActionMasked();
        switch (action) {
            // Only a press starts a wave; the circle is centred on the press point.
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                startWave();
                break;
        }
        // The event still goes to ImageView, so normal click handling is kept.
        return super.onTouchEvent(event);
    }

    /**
     * The hardware layer is set for the animation. The animator finds setProgress by reflection
     * from the name progress, so renaming that setter stops the ripple.
     */
    public final void startWave() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0, 100);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(duration);
        animator.start();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Nothing to do
    }

    /**
     * When called as an end callback, drops the hardware layer set in startWave.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Nothing to do
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Nothing to do
    }
}
