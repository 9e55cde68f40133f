/*
 * Passes the context and package name, both possibly null, unchanged to PackageUtils.isInstalled
 * and returns its answer.
 */
package lu.torrarix.foza.SleepyFox

import android.content.Context

/**
 * Whether a package is installed on the device (not in the sandbox); see [PackageUtils].
 */
object AppInstallChecker {

    fun isInstalled(context: Context?, packageName: String?): Boolean =
        PackageUtils.isInstalled(context, packageName)
}
