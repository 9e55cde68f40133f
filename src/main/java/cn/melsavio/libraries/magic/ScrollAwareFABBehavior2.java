/*
 * Slides a floating action button off the screen while the scrolled content moves forward and
 * slides it back when the content moves back, as a CoordinatorLayout behavior. Only vertical
 * nested scrolls are followed. Each onNestedScroll compares the consumed vertical distance with a
 * threshold and calls animateHide or animateShow. The hiding and showing flags are set by the
 * animation listeners and stop each new scroll event from restarting a running slide.
 */
package cn.melsavio.libraries.magic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollAwareFABBehavior2 extends FloatingActionButton.Behavior {
    public final static Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * True from the start of a hide slide until it ends or is cancelled; animateHide reads it and
     * animateShow clears it early.
     */
    public boolean hiding = false;
    public boolean showing = false;

    public ScrollAwareFABBehavior2() {
        super();
    }

    public ScrollAwareFABBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void animateShow(final FloatingActionButton floatingActionButton) {
        if (showing)
            return;
        // A running hide is cancelled by this show, and its listener is replaced.
        hiding = false;
        // Clearing the flag matters because the hide's replaced listener can no longer clear it,
        // and animateHide would otherwise refuse every later hide.
        ViewCompat.animate(floatingActionButton)
                .translationY(0)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The button is made visible before the slide moves it, so it is seen
                        // coming back from below.
                        view.setVisibility(View.VISIBLE);
                        showing = true;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        showing = false;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        showing = false;
                    }
                }).start();
    }

    public final void animateHide(final FloatingActionButton floatingActionButton) {
        if (hiding)
            return;
        int bottomMarginLayoutParams = 0;
        int fabHeight = floatingActionButton.getHeight();
        ViewGroup.LayoutParams layoutParams = floatingActionButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
            bottomMarginLayoutParams = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        // The target offset is the button's height plus its bottom margin; a height of 56 and a
        // margin of 16 pixels give 72 pixels, fully clear of its resting spot.
        ViewCompat.animate(floatingActionButton)
                .translationY(fabHeight + bottomMarginLayoutParams)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        hiding = true;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // INVISIBLE rather than GONE, so the button keeps its place in the layout
                        // while it is off screen and can slide straight back.
                        view.setVisibility(View.INVISIBLE);
                        hiding = false;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        hiding = false;
                    }
                }).start();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton floatingActionButton, View directTargetChild, View target, int axes) {
        // Only a gesture with a vertical axis is accepted, and accepting it is what brings the
        // later onNestedScroll calls.
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child,
                                   View dependency) {
        if (dependency instanceof RecyclerView) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               FloatingActionButton floatingActionButton, View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        if (!floatingActionButton.isEnabled()) return;
        // A consumed dy of 4 or more starts the hide slide, -4 or less starts the show slide, and
        // anything from -3 to 3 is ignored.
        if (dyConsumed > 3) {
            animateHide(floatingActionButton);
        } else if (dyConsumed < -3) {
            animateShow(floatingActionButton);
        }

    }
}
