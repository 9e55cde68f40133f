/*
 * Adds to a TextView the same touch ripple as WavesImageView. A press stores the touch point and
 * animates progress from 0 to 100 over duration milliseconds. onDrawForeground then paints a gray
 * circle over the text that widens and fades as progress rises.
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
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

@SuppressLint("AppCompatCustomView")
public class WavesTextView extends TextView implements Animator.AnimatorListener {

    public Paint wavePaint = new Paint();
    /**
     * Ripple state from 0 to 100, set by the animator through setProgress.
     */
    public float progress;
    public float touchX;
    public float touchY;
    /**
     * Ripple length in milliseconds, read each time a wave starts.
     */
    public long duration = 1500;
    public int waveColor;

    public WavesTextView(Context context) {
        this(context, null);
    }

    public WavesTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WavesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        waveColor = Color.parseColor("#c6c6c6");
        wavePaint.setColor(waveColor);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Alpha falls from 100 to 0 out of 255 while the radius grows to the full view width.
        // Example: at progress 25 on a 200 px wide view, the radius is 50 and the alpha 75.
        wavePaint.setAlpha((int) (100 - progress));
        canvas.drawCircle(touchX, touchY, (getWidth() * progress) / 100, wavePaint);
    }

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
        // Passing the event on to TextView keeps its own click and selection handling.
        return super.onTouchEvent(event);
    }

    /**
     * The hardware layer is set for the animation. The animator reaches setProgress through the
     * property name progress, so that setter's name must stay as it is.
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
     * When called as an end callback, removes the hardware layer set in startWave.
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
