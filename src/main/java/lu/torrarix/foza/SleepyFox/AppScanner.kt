/*
 * Maps each PackageInfo, in order, to a new AppInfo, copying the package name and version straight
 * across and loading the label, icon and APK path from its ApplicationInfo through the given
 * PackageManager.
 */
package lu.torrarix.foza.SleepyFox

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Turns packages into the app list entries: label, icon, APK path and version.
 */
object AppScanner {

    @Suppress("DEPRECATION")
    fun loadApps(packageManager: PackageManager, packages: List<PackageInfo>): List<AppInfo> {
        return packages.map { info ->
            AppInfo().apply {
                packageInfo = info
                packageName = info.packageName
                // Without an ApplicationInfo, the name, icon and APK path keep whatever AppInfo
                // starts with.
                info.applicationInfo?.let {
                    appName = it.loadLabel(packageManager).toString()
                    icon = it.loadIcon(packageManager)
                    apkPath = it.sourceDir
                }
                versionName = info.versionName
                versionCode = info.versionCode
            }
        }
    }
}
