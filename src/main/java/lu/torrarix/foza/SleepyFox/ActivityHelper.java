/*
 * The constructor hooks a global layout listener on the first child of the activity's content
 * frame. Every layout pass then calls resize, which sets that child's height from the bottom of
 * the visible window. visibleHeight is the only state, kept between passes so that layouts with no
 * change do nothing. init and setup only construct one, and the object lives on through the
 * listener that holds it.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a page's content above the soft keyboard where the window does not resize for it (full
 * screen or translucent status bar web pages): the content view is given the height left visible
 * while the keyboard is up. It also answers to the {@link ActivityNavigator} calls.
 */
public class ActivityHelper extends ActivityNavigator {

    public View content;
    public int visibleHeight;

    public ActivityHelper(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        // Before setContentView the frame has no child, so nothing is hooked and content stays
        // null.
        if (frame == null || frame.getChildCount() == 0) {
            return;
        }
        content = frame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    public static void init(Activity activity) {
        new ActivityHelper(activity);
    }

    public static void setup(Activity activity) {
        init(activity);
    }

    /**
     * A keyboard is taken to be up when it covers more than a quarter of the root's height.
     */
    public void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int height = r.bottom;
        if (height == visibleHeight) {
            return;
        }
        visibleHeight = height;
        int full = content.getRootView().getHeight();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        // Example with a root height of 2000: a visible bottom of 1200 leaves 800 covered, which
        // is more than 500, so the height becomes 1200. A bottom of 1900 leaves 100 covered, so
        // the height goes back to MATCH_PARENT.
        lp.height = full - height > full / 4 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
