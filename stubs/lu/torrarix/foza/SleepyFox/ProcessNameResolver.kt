package lu.torrarix.foza.SleepyFox

import android.app.Application
import android.content.Context

/**
 * Stand-in for the sandbox engine's ProcessNameResolver: the name of the current process.
 */
object ProcessNameResolver {

    @JvmStatic
    fun getCurrentProcessName(context: Context?): String? {
        return Application.getProcessName() ?: context?.packageName
    }
}
