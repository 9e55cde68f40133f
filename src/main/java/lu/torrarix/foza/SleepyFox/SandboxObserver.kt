/*
 * Combines a process-wide listener list with helpers that query, launch and install games through
 * SandboxMagic. The notify methods call every registered listener on the caller's thread, and only
 * install, uninstall and update have a notify method here. Installing marks the package as
 * installing first. The result handler then takes either onInstallSuccess or finishInstall, and
 * shows the result message in both cases.
 */
package lu.torrarix.foza.SleepyFox

import android.app.Activity
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.bean.BeanGame
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the registered listeners, such as the download buttons, when a game is installed into,
 * updated in or removed from the sandbox.
 */
object SandboxObserver {

    interface SandboxListener {
        fun onAppInstalled()

        fun onAppUninstalled()

        fun onAppUpdated()

        fun onAppLaunched()

        fun onAppStopped()
    }

    /**
     * A copy-on-write list lets a listener add or remove listeners during a notify loop, which
     * walks the list as it was when the loop started.
     */
    private val listeners = CopyOnWriteArrayList<SandboxListener>()

    @JvmStatic
    fun addListener(listener: SandboxListener?) {
        // Duplicates by equals are skipped, so a listener is called once per notification.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @JvmStatic
    fun removeListener(listener: SandboxListener?) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun notifyInstalled() {
        listeners.forEach { it.onAppInstalled() }
    }

    @JvmStatic
    fun notifyUninstalled() {
        listeners.forEach { it.onAppUninstalled() }
    }

    @JvmStatic
    fun notifyUpdated() {
        listeners.forEach { it.onAppUpdated() }
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun isSandboxInstalled(activity: Activity, game: BeanGame): Boolean = SandboxMagic.isInSandbox(game.packageName)

    /**
     * Starts the sandbox's copy of the game as its sandbox user.
     */
    @JvmStatic
    fun launchSandbox(game: BeanGame): Boolean {
        val info = SandboxMagic.getPackageInfo(game.packageName) ?: return false
        // The user name comes from the data directory of the sandbox's copy; the result is false
        // when the sandbox has no package info for the game.
        return SandboxMagic.launchSandboxApp(SandboxMagic.getUserName(info.applicationInfo?.dataDir), game.packageName)
    }

    /**
     * Adds the game installed on the device to the sandbox, with the install dialog meanwhile, and
     * tells the result in a toast.
     */
    @JvmStatic
    fun installSandbox(activity: Activity, game: BeanGame) {
        StatisticsReporter.getInstance().onInstallStarted(activity, game.title)
        SandboxMagic.setInstalling(game.packageName, true)
        SandboxMagic.installApp(game.packageName, false, object : SandboxInstallCallback {
            override fun onResult(result: Int) {
                StatisticsReporter.getInstance().onInstallFinished()
                if (result == InstallStatus.installSucceeded) {
                    SandboxMagic.onInstallSuccess(game.packageName)
                } else {
                    SandboxMagic.finishInstall(game.packageName)
                }
                ToastUtil.show(activity, SandboxMagic.getResultMessage(result))
            }
        }, 0)
    }
}
