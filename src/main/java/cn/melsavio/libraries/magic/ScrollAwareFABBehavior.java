/*
 * Hides a floating action button while the scrolled content moves forward and shows it again when
 * the content moves back, as a CoordinatorLayout behavior. The layout first asks
 * onStartNestedScroll whether to follow a gesture, and only vertical gestures are accepted. Each
 * onNestedScroll then compares the consumed vertical distance with a small threshold and calls
 * hide or show, which use the button's own show and hide. A second pair, animateHide and
 * animateShow, slides the button off and back with a view property animation, and the hiding and
 * showing flags keep a running slide from being restarted.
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

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {
    /**
     * One easing curve shared by both slide animations, fast at the start and settling slowly.
     */
    public final static Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Set only by the slide listeners while a slide runs; animateHide returns early while hiding
     * is set and animateShow while showing is set, so repeated calls do not restart a running
     * slide.
     */
    public boolean hiding = false;
    public boolean showing = false;

    public ScrollAwareFABBehavior() {
        super();
    }

    /**
     * Lets the behavior be named in layout XML, since CoordinatorLayout creates XML-declared
     * behaviors through this two-argument constructor.
     */
    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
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
                        // The button becomes visible on the first frame so it is seen sliding
                        // back, whereas animateHide makes it invisible only after its slide ends.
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
        // Moves the button down by its height plus its bottom margin so it ends past the edge the
        // margin is measured from; a 56-pixel-high button with a 16-pixel margin travels 72
        // pixels.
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

    public final void show(FloatingActionButton floatingActionButton) {
        if (!floatingActionButton.isShown())
            floatingActionButton.show();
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

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       FloatingActionButton floatingActionButton, View directTargetChild, View target, int axes) {
        // Accepting the gesture is what makes the layout deliver the later onNestedScroll calls; a
        // gesture with no vertical axis is declined.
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
        // A disabled button keeps its state whatever the scroll.
        if (!floatingActionButton.isEnabled()) return;
        // Consumed distances from -3 to 3 change nothing, so dyConsumed 10 hides the button, -10
        // shows it, and 2 leaves it as it is.
        if (dyConsumed > 3) {
            hide(floatingActionButton);
        } else if (dyConsumed < -3) {
            show(floatingActionButton);
        }

    }
}
