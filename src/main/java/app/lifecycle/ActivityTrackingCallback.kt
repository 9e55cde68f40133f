/*
 * Adds a per-activity tracking filter and event and error reporting hooks to Android activity
 * lifecycle callbacks.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application

interface ActivityTrackingCallback : Application.ActivityLifecycleCallbacks {

    /**
     * The result is nullable, so callers must decide how to treat null.
     */
    fun shouldTrack(activity: Activity?): Boolean?

    fun reportEvent(className: String?, methodName: String?, isError: String)

    fun reportError(className: String?, methodName: String?, errorMessage: String)
}
