package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tracks visible window height from global layout passes and reports drops or rises of more than
 * 200 pixels as keyboard open or close.
 */
public class KeyboardHeightObserver {
    public  View rootView;
    public  int previousHeight;
    public  KeyboardListener observer;
    public  KeyboardHeightObserver(Activity parent, KeyboardListener callback) {
        // With a null activity nothing is subscribed and rootView stays null, so setObserver(null)
        // has nothing to remove.
        if (parent == null) return;

        observer = callback;
        rootView = parent.getWindow().getDecorView();
        if (rootView == null) return;

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            // Make sure the view that we're subscribed to still exists
            if (rootView == null) {
                // Already unsubscribed, there is no view left to remove the listener from
                return;
            }
            // Normal operation
            Rect rect = new Rect();
            // Fill the rect with the current windows visible size
            rootView.getWindowVisibleDisplayFrame(rect);
            // Get a reference to the height of the window from the Rect
            int height = rect.height();

            // Case if this is the first notify
            if(previousHeight == 0) {
                // Remember the initial height
                previousHeight = height;
                // The first nonzero reading is only stored as a baseline, so no open or close is
                // reported on the first pass.
                return;
            }

            // Changes of 200 or less fall through every check and previousHeight is not updated,
            // so small shifts keep comparing against the old baseline.
            if(previousHeight == height)
                // Nothing to do we are all the same
                return;

            // See if this was a keyboard event
            if(previousHeight - height > 200) {
                // It was a keyboard shown event
                if(observer != null) observer.onKeyboardOpened(previousHeight - height);
                // Height 1800 dropping to 1000 reports 800 as the keyboard height and makes 1000
                // the new baseline.
                previousHeight = height;
                return;
            }

            // See if this was a keyboard hidden event
            if(height - previousHeight > 200) {
                // It was a keyboard hidden event
                if(observer != null) observer.onKeyboardClosed(height - previousHeight);
                previousHeight = height;
                return;
            }
        }
    };

    /**
     * Passing null also unsubscribes the layout listener and clears rootView, so later layout
     * passes return early and the observer cannot be revived by a non-null callback.
     */
    public void setObserver(KeyboardListener callback) {
        // Assign the observer
        observer = callback;
        // See if we want to dissallow further changes
        if(callback == null && rootView != null) {
            // Remove this object from being subscribed
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            rootView = null;
        }
    }

    public interface KeyboardListener {
        void onKeyboardOpened(int keyboardHeight);
        void onKeyboardClosed(int keyboardHeight);
    }
}
