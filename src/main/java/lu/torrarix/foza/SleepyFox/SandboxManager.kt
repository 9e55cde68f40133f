/*
 * A singleton whose install and uninstall calls go straight to the sandbox engine's
 * RemoteProcessHelper. Two checks are done locally: whether a package counts as installed for a
 * given user name, and whether an APK's native libraries leave it 32-bit only.
 */
package lu.torrarix.foza.SleepyFox

import android.os.Process
import app.daemon.RemoteProcessHelper
import java.util.zip.ZipFile

/**
 * Installs games into the sandbox engine and answers what their state there is.
 */
class SandboxManager private constructor() {

    /**
     * Installs a game installed on the device; with copyApk the sandbox keeps its own copy of the
     * APK. Returns an [InstallStatus] code.
     */
    @JvmOverloads
    fun installApp(packageName: String?, copyApk: Boolean = false): Int {
        // A null or empty name returns the invalid-URI code without reaching the remote helper.
        if (packageName.isNullOrEmpty()) {
            return InstallStatus.installFailedInvalidUri
        }
        return RemoteProcessHelper.getInstance().installSystemPackage(packageName, copyApk)
    }

    /**
     * Installs the game of an APK file. Returns an [InstallStatus] code.
     */
    fun installApk(apkPath: String?): Int {
        return RemoteProcessHelper.getInstance().installPackage(apkPath, 0)
    }

    fun uninstall(packageName: String?): Int {
        return RemoteProcessHelper.getInstance().uninstallPackage(packageName)
    }

    /**
     * 1 when the game is in the sandbox for that user, else 0.
     */
    fun getInstallState(packageName: String?, userName: String?): Int {
        val info = RemoteProcessHelper.getInstance().getPackageInfo(packageName, 0) ?: return 0
        val user = UserNameResolver.getUserName(info.applicationInfo?.dataDir)
        // A null userName accepts any user; otherwise it must equal the name derived from the data
        // directory of the sandbox's copy.
        return if (userName == null || userName == user) 1 else 0
    }

    /**
     * Whether the APK has native code only for 32-bit ABIs while this device runs 64-bit, so the
     * game needs the 32-bit helper app.
     */
    fun requiresSandboxInfo(sourceDir: String?): Boolean {
        if (sourceDir == null || !Process.is64Bit()) {
            return false
        }
        return try {
            // The entry lib/armeabi-v7a/libgame.so has two slashes and yields armeabi-v7a;
            // lib/readme has one slash and is skipped. An APK with no lib entries gives an empty
            // set and false, as does a file that cannot be opened as a zip.
            ZipFile(sourceDir).use { zip ->
                val abis = zip.entries().asSequence()
                    .map { it.name }
                    .filter { it.startsWith("lib/") && it.count { c -> c == '/' } >= 2 }
                    .map { it.split('/')[1] }
                    .toSet()
                abis.isNotEmpty() && abis.none { it == "arm64-v8a" || it == "x86_64" || it == "mips64" }
            }
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private val INSTANCE = SandboxManager()

        @JvmStatic
        fun getInstance(): SandboxManager = INSTANCE
    }
}
