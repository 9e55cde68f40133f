/*
 * Hides a floating action button during any vertical scroll and brings it back once scrolling
 * pauses, as a CoordinatorLayout behavior. Each onNestedScroll remembers the button in fab,
 * removes the pending showWhenIdle run and posts it again one second later, then hides the button
 * if the consumed distance exceeds three pixels in either direction. Because every scroll event
 * pushes that deadline back, showIfHidden runs only after a full second without scroll events.
 * animateHide and animateShow are a slide-based alternative, guarded by the hiding and showing
 * flags.
 */
package cn.melsavio.libraries.magic;

import android.content.Context;
import android.os.Handler;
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

public class ScrollBehavior extends FloatingActionButton.Behavior {
    public static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final int AUTO_SHOW_DELAY = 1111;
    /**
     * This field is assigned by the first onNestedScroll on an enabled button and never replaced.
     * Because that assignment comes before showWhenIdle is first posted, the field is set whenever
     * showWhenIdle runs.
     */
    public FloatingActionButton fab;
    public boolean hiding = false;
    public boolean showing = false;
    /**
     * Uses the no-argument Handler constructor, so it posts to the looper of the thread that
     * created this behavior.
     */
    public Handler handler = new Handler();
    // Brings the button back once scrolling has stopped for a while.
    public Runnable showWhenIdle = new Runnable() {
        @Override
        public void run() {
            showIfHidden(fab);
        }
    };

    public ScrollBehavior() {
        super();
    }

    public ScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public final void animateHide(final FloatingActionButton floatingActionButton) {
        if (hiding)
            return;
        int bottomMarginLayoutParams = 0;
        int fabHeight = floatingActionButton.getHeight();
        ViewGroup.LayoutParams layoutParams = floatingActionButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
            bottomMarginLayoutParams = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        // The button drops by its height plus its bottom margin: a height of 56 and a margin of 16
        // pixels give a 72-pixel slide off its resting spot.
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
                        view.setVisibility(View.INVISIBLE);
                        hiding = false;
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        hiding = false;
                    }
                }).start();
    }

    public final void animateShow(final FloatingActionButton floatingActionButton) {
        if (showing)
            return;
        ViewCompat.animate(floatingActionButton)
                .translationY(0)
                .setInterpolator(INTERPOLATOR)
                .withLayer()
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The button is made visible as the slide begins, so it is seen moving
                        // back into place.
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

    public final void hide(FloatingActionButton floatingActionButton) {
        if (floatingActionButton.isShown())
            floatingActionButton.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                        @Override
                        public void onHidden(FloatingActionButton fab) {
                            super.onHidden(fab);
                            fab.setVisibility(View.INVISIBLE);
                        }
                    }
            );
    }

    public final void showIfHidden(FloatingActionButton floatingActionButton) {
        // A disabled button is left hidden, so disabling it while it is hidden keeps it hidden
        // when the idle timer fires.
        if (!floatingActionButton.isShown() && floatingActionButton.isEnabled()) {
            floatingActionButton.show();
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton floatingActionButton, View directTargetChild, View target, int axes) {
        // Only gestures with a vertical axis are accepted, and accepting one is what brings the
        // onNestedScroll calls that drive hiding and the idle timer.
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child,
                                   View dependency) {
        // Any RecyclerView sibling counts as a dependency, so the layout positions the button
        // after it.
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
        // For a disabled button, no hiding happens and the idle timer is not restarted.
        if (!floatingActionButton.isEnabled()) return;
        if (fab == null)
            fab = floatingActionButton;
        // Removing before posting keeps at most one run pending: scroll events at 0, 200 and 400
        // ms leave a single showWhenIdle due at 1400 ms.
        handler.removeCallbacks(showWhenIdle);
        handler.postDelayed(showWhenIdle, 1000L);
        // Scrolling either way hides the button: dyConsumed of 4 or -4 hides it, while values from
        // -3 to 3 only restart the idle timer.
        if (Math.abs(dyConsumed) > 3) {
            hide(floatingActionButton);
        }

    }

}
