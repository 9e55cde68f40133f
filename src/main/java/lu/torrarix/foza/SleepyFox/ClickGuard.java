/*
 * Turns away a tap that comes too soon after the last accepted tap. One static timestamp is shared
 * by every caller, so an accepted tap on any guarded view blocks taps on all the others for the
 * interval. Every other name here, and the helpers in ClickUtils and ClickUtils2, route to
 * isFastClick(long).
 */
package lu.torrarix.foza.SleepyFox;

import android.os.SystemClock;

/**
 * Guard against quick repeated taps: a tap within the interval of the last accepted one is
 * reported as too fast. The other click helpers ask this one.
 */
public class ClickGuard {

    public static final long DEFAULT_INTERVAL = 500L;
    /**
     * Stays zero until the first accepted tap, so the very first call is always accepted.
     */
    public static long lastClickTime;

    /**
     * True when this tap comes within 500 ms of the last accepted one; otherwise records it.
     */
    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    /**
     * A blocked tap does not move the timestamp, so the interval counts from the last accepted
     * tap. With 500 ms, taps at 0, 400 and 800 ms give accepted, blocked, accepted.
     * elapsedRealtime is not affected by changes to the wall clock.
     */
    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean check() {
        return isFastClick();
    }

    public static boolean isBlocked() {
        return isFastClick();
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isTooFrequent(long interval) {
        return isFastClick(interval);
    }

    public static boolean isClickedWithin(long interval) {
        return isFastClick(interval);
    }
}
