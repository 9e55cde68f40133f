/*
 * A RadioGroup that scales the checked button up to 1.1 and shrinks the previously checked one
 * back to 1, each over 200 ms. It registers itself as the group's own listener, and the overridden
 * setter stores an outside listener that is called after the animation starts.
 */
package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

public class ScaleAnimRadioGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener {

    public static final float CHECKED_SCALE = 1.1f;

    public OnCheckedChangeListener listener;
    public View checkedView;

    public ScaleAnimRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes through super because the overridden setter below only stores the listener and
        // never registers it with RadioGroup.
        super.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

        if (checkedView != null) {
            animateScale(checkedView, CHECKED_SCALE, 1);
        }

        // After clearCheck the id is -1, so no view is found. The old button shrinks, but
        // checkedView keeps pointing to it.
        View checkView = findViewById(checkedId);
        if (checkView != null) {
            animateScale(checkView, 1, CHECKED_SCALE);
            checkedView = checkView;
        }

        if (listener != null) {
            listener.onCheckedChanged(group, checkedId);
        }
    }

    /**
     * Drives scaleX and scaleY together from one animated value, so the view grows or shrinks
     * evenly around its pivot.
     */
    public final void animateScale(final View view, float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        valueAnimator.start();

    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
