/*
 * The default methods pass onGranted and onDenied on to onResult. A caller that implements only
 * onResult gets true for any grant, even a partial one, and false when nothing is granted.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Result of a runtime permission request from {@link PermissionHelper}. A caller overrides
 * either onGranted and onDenied, or onResult alone.
 */
public interface PermissionCallback {

    /**
     * At least one permission was granted; allGranted tells whether all were.
     */
    default void onGranted(boolean allGranted) {
        onResult(true);
    }

    /**
     * None was granted.
     */
    default void onDenied() {
        onResult(false);
    }

    default void onResult(boolean granted) {
    }
}
