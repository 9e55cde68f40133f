/*
 * Loads the apps through AppScanner and keeps only the package name, app name and icon of each, in
 * the same order, as SandboxApp values.
 */
package lu.torrarix.foza.SleepyFox

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * The sandbox grid entries (name and icon) of the given packages, read through AppScanner.
 */
object AppLoader {

    @JvmStatic
    fun load(packageManager: PackageManager, packages: List<PackageInfo>): List<SandboxApp> =
        AppScanner.loadApps(packageManager, packages).map { SandboxApp(it.packageName, it.appName, it.icon) }
}
