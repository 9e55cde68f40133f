/*
 * Registers one global layout listener on the window's root view at construction. Each layout
 * compares the visible frame height with a stored reference height, and the first layout only
 * stores that reference.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the height the window's visible part loses.
 */
public class SoftKeyboardListener {

    public interface Listener {
        void onShow(int keyboardHeight);

        void onHide(int keyboardHeight);
    }

    private int visibleHeight;

    public SoftKeyboardListener(Activity activity, Listener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // A change of more than 200 px is the keyboard, less is a bar or a resize.
                if (visibleHeight - height > 200) {
                    // With a reference of 2000, a keyboard that cuts the visible height to 1200
                    // gives onShow(800) and a new reference of 1200; closing it then gives
                    // onHide(800). Smaller changes leave the reference alone, so they add up until
                    // one crosses the threshold.
                    listener.onShow(visibleHeight - height);
                    visibleHeight = height;
                } else if (height - visibleHeight > 200) {
                    listener.onHide(height - visibleHeight);
                    visibleHeight = height;
                }
            }
        });
    }
}
