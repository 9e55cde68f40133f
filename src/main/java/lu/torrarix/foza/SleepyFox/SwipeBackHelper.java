/*
 * init builds the helper and calls attach once, which wraps the window content in a SwipeLayout.
 * That layout's ViewDragHelper reads config on every touch, so changes to swipeEnabled and
 * slideMode take effect at once. Drag positions become dispatchChange, dispatchState and
 * dispatchEnd calls to the activity.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Swipe-back for an activity: the window content is moved into a layout that lets the user drag
 * the screen to the right (from the left edge in slide mode 0, from anywhere in mode 1). Released
 * past a third of the width, the screen slides out and the activity is told through
 * {@link SlideListener#onSlideClosed()} (or finished when it is not a listener).
 */
public class SwipeBackHelper {
    public final Activity activity;
    public final SwipeConfig config;
    /**
     * Null until attach sets it.
     */
    public SwipeLayout swipeLayout;

    public SwipeBackHelper(Activity activity, SwipeConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public static SwipeBackHelper init(Activity activity, SwipeConfig config) {
        SwipeBackHelper helper = new SwipeBackHelper(activity, config);
        helper.attach();
        return helper;
    }

    public final void attach() {
        // The window must be translucent-capable to show the screen below; a transparent window
        // background lets the dragged content uncover it.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The decor's first child is the window content, so it must exist before attach runs.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        swipeLayout = new SwipeLayout(activity);
        // A view may have only one parent, so the content leaves the decor before joining the
        // swipe layout; the layout then takes its place in the decor.
        decor.removeView(content);
        swipeLayout.addView(content);
        decor.addView(swipeLayout);
    }

    public void setSwipeEnabled(boolean enabled) {
        // The layout reads this on every touch event, so a change applies from the next event on.
        config.swipeEnabled = enabled;
    }

    public final void dispatchChange(float percent) {
        if (activity instanceof SlideListener) {
            ((SlideListener) activity).onSlideChange(percent);
        }
    }

    public final void dispatchState(int state) {
        if (activity instanceof SlideListener) {
            ((SlideListener) activity).onSlideStateChanged(state);
        }
    }

    public final void dispatchEnd(boolean closed) {
        if (activity instanceof SlideListener) {
            if (closed) {
                ((SlideListener) activity).onSlideClosed();
            } else {
                ((SlideListener) activity).onSlideOpened();
            }
        } else if (closed) {
            // An activity that does not listen is closed with no exit animation, since the screen
            // has already slid away.
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    public class SwipeLayout extends FrameLayout {
        public final ViewDragHelper dragHelper;

        public SwipeLayout(Context context) {
            super(context);
            dragHelper = ViewDragHelper.create(this, new DragCallback());
            // Edge tracking is what lets isEdgeTouched report left-edge touches for slide mode 0.
            dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!config.swipeEnabled) {
                // With swipe off, every touch passes to the children.
                return false;
            }
            return dragHelper.shouldInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!config.swipeEnabled) {
                return false;
            }
            dragHelper.processTouchEvent(event);
            // Returning true keeps the rest of the gesture coming to this layout.
            return true;
        }

        @Override
        public void computeScroll() {
            // Drives the settle animation started in onViewReleased, frame by frame, until the
            // content stops.
            if (dragHelper.continueSettling(true)) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }

        public class DragCallback extends ViewDragHelper.Callback {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Slide mode 0 takes only drags that start at the left edge.
                return config.slideMode != 0 || dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A nonzero range lets ViewDragHelper capture horizontal drags even over clickable
                // children.
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Allows only rightward moves; the content stays between 0 and the full width.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // percent is 0 at rest and 1 when fully out: left 540 on a 1080-wide layout gives
                // 0.5. A zero width gives 0 instead of dividing.
                float percent = getWidth() == 0 ? 0 : (float) left / getWidth();
                dispatchChange(percent);
                if (left >= getWidth()) {
                    dispatchEnd(true);
                } else if (left == 0 && dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING) {
                    // Reaching 0 counts as opened only while settling, so a finger that drags to
                    // the edge and back does not fire onSlideOpened.
                    dispatchEnd(false);
                }
            }

            @Override
            public void onViewDragStateChanged(int state) {
                dispatchState(state);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // The threshold is an integer third of the width: on 1080 pixels, a release at 400
                // slides out to 1080 and closes, while one at 300 slides back to 0. Velocity is
                // not considered.
                boolean close = releasedChild.getLeft() > getWidth() / 3;
                dragHelper.settleCapturedViewAt(close ? getWidth() : 0, 0);
                invalidate();
            }
        }
    }
}
