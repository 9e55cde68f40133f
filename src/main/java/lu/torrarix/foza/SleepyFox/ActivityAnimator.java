/*
 * One stateless static call that replaces the window animations of the activity's pending
 * transition with two animation resources.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import com.a3733.gamebox.R;

/**
 * Screen transitions, applied right after a screen is started or finished.
 */
public class ActivityAnimator {

    /**
     * The new screen slides in from the right while this one leaves to the left.
     */
    public static void applyStart(Activity activity) {
        // This changes only the transition that was requested just before it, so it has no visible
        // effect if called at any other time.
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
