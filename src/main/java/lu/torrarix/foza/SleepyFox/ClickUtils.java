/*
 * Keeps the older helper names working by passing them to ClickGuard and ClickUtils2. It also
 * holds a listener that counts quick taps on one view and fires once the count is reached.
 */
package lu.torrarix.foza.SleepyFox;

import android.view.View;
import android.widget.TextView;

/**
 * The tap guard and highlighted text under the older name; see {@link ClickUtils2}. Also a click
 * listener that fires only after a number of quick taps.
 */
public class ClickUtils {

    public static boolean isFastClick() {
        return ClickGuard.isFastClick();
    }

    public static void setHighlightText(TextView textView, String text, String part, int colorRes) {
        ClickUtils2.setHighlightText(textView, text, part, colorRes);
    }

    /**
     * Fires {@link #onTriggerClick} when the view was tapped the given number of times, each tap
     * within 500 ms of the one before; {@link #onBeforeTriggerClick} hears the taps on the way.
     */
    public abstract static class OnMultiClickListener implements View.OnClickListener {
        public static final long INTERVAL = 500L;
        public final int triggerCount;
        /**
         * Taps so far in the current run. Unlike ClickGuard, each listener instance keeps its own
         * count and time.
         */
        public int count;
        public long lastClickTime;

        public OnMultiClickListener(int triggerCount) {
            this.triggerCount = triggerCount;
        }

        @Override
        public void onClick(View v) {
            long now = android.os.SystemClock.elapsedRealtime();
            // A gap of 500 ms or more starts a new run at 1. With triggerCount 3, taps at 0, 300
            // and 600 ms count 1, 2, 3 and fire. A pause of 700 ms before the third tap resets the
            // count to 1.
            count = now - lastClickTime < INTERVAL ? count + 1 : 1;
            lastClickTime = now;
            if (count >= triggerCount) {
                // The count goes back to zero, so the next tap starts a fresh run. A triggerCount
                // of 1 or less fires on every tap.
                count = 0;
                onTriggerClick(v);
            } else {
                onBeforeTriggerClick(v, count);
            }
        }

        public abstract void onTriggerClick(View v);

        public abstract void onBeforeTriggerClick(View v, int count);
    }
}
