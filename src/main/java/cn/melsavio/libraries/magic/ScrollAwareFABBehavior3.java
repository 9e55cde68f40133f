/*
 * Hides a floating action button while the scrolled content moves forward and shows it again when
 * the content moves back, as a CoordinatorLayout behavior. onStartNestedScroll admits only
 * vertical gestures, and each onNestedScroll that follows checks the consumed vertical distance
 * against a threshold before calling hide or show. Both of these defer to the button's own show
 * and hide animations. animateHide and animateShow provide a slide-based alternative that uses the
 * hiding and showing flags so a running slide is not restarted.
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

public class ScrollAwareFABBehavior3 extends FloatingActionButton.Behavior {
    /**
     * A single easing curve for both slides, which starts quickly and eases into place.
     */
    public final static Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * These flags are written only by the slide listeners: each is true while its slide runs and
     * false once it ends or is cancelled, and the matching animate method returns early while it
     * is true.
     */
    public boolean hiding = false;
    public boolean showing = false;

    public ScrollAwareFABBehavior3() {
        super();
    }

    /**
     * This two-argument constructor is the one CoordinatorLayout uses when the behavior is
     * declared in layout XML.
     */
    public ScrollAwareFABBehavior3(Context context, AttributeSet attrs) {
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
                        // The button is shown from the first frame of the slide, while animateHide
                        // hides it only after its own slide finishes.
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
        // The button drops by its height plus its bottom margin, so a 48-pixel button with a
        // 24-pixel margin moves 72 pixels and leaves its resting area entirely.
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
        // The gesture is followed only if it has a vertical axis; declining it means no
        // onNestedScroll calls arrive for it.
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child,
                                   View dependency) {
        // Every RecyclerView sibling is a dependency, so the layout handles it before the button.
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
        // A disabled button is neither hidden nor shown by scrolling.
        if (!floatingActionButton.isEnabled()) return;
        // The threshold skips small movements: dyConsumed 5 hides the button, -5 shows it, and
        // anything from -3 to 3 does nothing.
        if (dyConsumed > 3) {
            hide(floatingActionButton);
        } else if (dyConsumed < -3) {
            show(floatingActionButton);
        }

    }
}
