/*
 * Hands its arguments unchanged to AppScanner.loadApps and returns that result as AppInfo entries,
 * with no filtering done here.
 */
package lu.torrarix.foza.SleepyFox

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * The sandbox's games as the home page's recently-played row lists them; see [AppScanner].
 */
object AppInfoLoader {

    fun getInstalledApps(packageManager: PackageManager, packages: List<PackageInfo>): List<AppInfo> =
        AppScanner.loadApps(packageManager, packages)
}
