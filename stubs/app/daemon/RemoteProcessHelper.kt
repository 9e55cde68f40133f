package app.daemon

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.bradaro.Data.VFProcessConfig
import com.bradaro.Data.VFTargetProcessInfo
import java.io.File
import java.io.IOException
import lu.torrarix.foza.SleepyFox.Environment2
import lu.torrarix.foza.SleepyFox.FoxConstants
import lu.torrarix.foza.SleepyFox.InstallStatus

/**
 * Stand-in for the sandbox engine's package service (app.daemon.RemoteProcessHelper). It keeps
 * the list of games installed into the sandbox, newest first, in the host's preferences. A game
 * comes in from the device's installed copy of the package, which it keeps using, or from an APK
 * file, which is copied into the host's files. It runs no game code: the PackageInfo it gives is
 * the device's or the APK's, with the game's sandbox data directory.
 */
class RemoteProcessHelper private constructor() {

    private val context: Context
        get() = Environment2.getSingleton().context ?: throw IllegalStateException("Sandbox not initialised")

    private val prefs
        get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val root: File
        get() = context.getDir("vf", Context.MODE_PRIVATE)

    @Synchronized
    fun getInstalledPackageNames(): List<String> {
        val names = prefs.getString(KEY_PACKAGES, "")!!
        return if (names.isEmpty()) emptyList() else names.split('\n')
    }

    fun isInstalled(packageName: String?): Boolean {
        return packageName != null && prefs.contains(KEY_APK + packageName)
    }

    /**
     * Installs the game of an APK file, or of the base.apk in a directory of staged APKs.
     */
    fun installPackage(path: String?, flags: Int): Int {
        var file = File(path ?: return InstallStatus.installFailedInvalidUri)
        if (file.isDirectory) {
            file = File(file, "base.apk")
        }
        if (!file.isFile) {
            return InstallStatus.installFailedInvalidUri
        }
        val info = context.packageManager.getPackageArchiveInfo(file.path, 0)
            ?: return InstallStatus.installParseFailedNotApk
        return try {
            val apk = File(root, "app/" + info.packageName + "/base.apk")
            file.copyTo(apk, true)
            addPackage(info.packageName, apk.path)
        } catch (e: IOException) {
            InstallStatus.installFailedInsufficientStorage
        }
    }

    /**
     * Installs a game installed on the device: with copyApk its APK is copied in, otherwise the
     * sandbox keeps using the device's copy.
     */
    fun installSystemPackage(packageName: String, copyApk: Boolean): Int {
        val appInfo = try {
            context.packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return InstallStatus.installFailedInvalidUri
        }
        if (!copyApk) {
            return addPackage(packageName, "")
        }
        return try {
            val apk = File(root, "app/$packageName/base.apk")
            File(appInfo.sourceDir).copyTo(apk, true)
            addPackage(packageName, apk.path)
        } catch (e: Exception) {
            InstallStatus.installFailedInvalidApk
        }
    }

    @Synchronized
    private fun addPackage(packageName: String, apk: String): Int {
        val names = getInstalledPackageNames().filter { it != packageName }
        prefs.edit()
            .putString(KEY_PACKAGES, (listOf(packageName) + names).joinToString("\n"))
            .putString(KEY_APK + packageName, apk)
            .apply()
        return InstallStatus.installSucceeded
    }

    @Synchronized
    fun uninstallPackage(packageName: String?): Int {
        if (!isInstalled(packageName)) {
            return InstallStatus.deleteFailed
        }
        prefs.edit()
            .putString(KEY_PACKAGES, getInstalledPackageNames().filter { it != packageName }.joinToString("\n"))
            .remove(KEY_APK + packageName)
            .apply()
        File(root, "app/$packageName").deleteRecursively()
        File(root, "data/$packageName").deleteRecursively()
        return InstallStatus.deleteSucceeded
    }

    @Synchronized
    fun moveToTop(packageName: String?) {
        if (!isInstalled(packageName)) {
            return
        }
        val names = getInstalledPackageNames().filter { it != packageName }
        prefs.edit().putString(KEY_PACKAGES, (listOf(packageName!!) + names).joinToString("\n")).apply()
    }

    /**
     * The sandbox's copy of the game, or null when it is not in the sandbox.
     */
    fun getPackageInfo(packageName: String?, flags: Int): PackageInfo? {
        val apk = prefs.getString(KEY_APK + (packageName ?: return null), null) ?: return null
        val info = if (apk.isEmpty()) {
            getPackageInfoCompat(packageName, flags)
        } else {
            context.packageManager.getPackageArchiveInfo(apk, flags)?.also {
                it.applicationInfo?.sourceDir = apk
                it.applicationInfo?.publicSourceDir = apk
            }
        }
        info?.applicationInfo?.dataDir = getDataDir(packageName, FoxConstants.Groups.ProcessConfig.defaultUserName).path
        return info
    }

    /**
     * The device's installed copy of the package.
     */
    fun getPackageInfoCompat(packageName: String, flags: Int): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(packageName, flags)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getInstalledPackages(flags: Int): List<PackageInfo> {
        return getInstalledPackageNames().mapNotNull { getPackageInfo(it, flags) }
    }

    /**
     * The data directory of a game for one sandbox user; its last segment is the user name.
     */
    fun getDataDir(packageName: String, userName: String): File {
        return File(root, "data/$packageName/$userName")
    }

    fun clearData(packageName: String, userName: String): Boolean {
        val dir = getDataDir(packageName, userName)
        return !dir.exists() || dir.deleteRecursively()
    }

    fun resolveActivity(intent: Intent): ActivityInfo? {
        val packageName = intent.component?.packageName ?: intent.`package`
        if (!isInstalled(packageName)) {
            return null
        }
        return context.packageManager.resolveActivity(intent, 0)?.activityInfo
    }

    fun getProcessConfig(info: VFTargetProcessInfo): VFProcessConfig = VFProcessConfig()

    companion object {
        private const val PREFS = "vf_packages"
        private const val KEY_PACKAGES = "packages"
        private const val KEY_APK = "apk:"

        @JvmField
        val instance = RemoteProcessHelper()

        @JvmStatic
        val service: RemoteProcessHelper
            get() = instance

        @JvmStatic
        fun getInstance(): RemoteProcessHelper = instance
    }
}
