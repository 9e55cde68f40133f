/*
 * Passes the package manager and package list unchanged to AppScanner.loadApps and returns its
 * list, adding no filtering or mapping of its own.
 */
package lu.torrarix.foza.SleepyFox

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * The installed apps as list entries; see [AppScanner].
 */
object AppInfoConverter {

    fun convert(packageManager: PackageManager, packages: List<PackageInfo>): List<LocalAppInfo> =
        AppScanner.loadApps(packageManager, packages)
}
