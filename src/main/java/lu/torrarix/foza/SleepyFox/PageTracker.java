/*
 * Writes one debug line under the tag PageTracker; the source is appended as it is, so null prints
 * as "null".
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Reports the device's activation to the tracking service, with the source that brought the user
 * ("" when none). No tracking service is linked into this build, so it goes to the debug log only,
 * as {@link Analytics} does.
 */
public class PageTracker {

    public static final String TAG = "PageTracker";

    public static void phoneActiveDefaultSource(String source) {
        Logger.d(TAG, "phone active, source " + source);
    }
}
