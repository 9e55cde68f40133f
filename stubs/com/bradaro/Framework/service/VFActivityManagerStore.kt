package com.bradaro.Framework.service

import android.content.Intent
import app.daemon.DaemonManager
import app.daemon.RemoteProcessHelper
import com.bradaro.Data.VFTargetProcessInfo
import lu.torrarix.foza.SleepyFox.Environment2

/**
 * Stand-in for the sandbox engine's activity manager. It "launches" a game of the sandbox by
 * starting that package's launch intent through Android, and records it as running in the
 * [DaemonManager]; it runs no other app's code and starts no stub process.
 */
class VFActivityManagerStore private constructor() {

    /**
     * Starts the game's launcher activity as the given sandbox user; false when the game is not
     * in the sandbox or Android has no launch intent for it.
     */
    fun launchApp(packageName: String, userName: String): Boolean {
        val context = Environment2.getSingleton().context ?: return false
        if (!RemoteProcessHelper.getInstance().isInstalled(packageName)) {
            return false
        }
        val launch = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        val info = VFTargetProcessInfo().apply {
            this.packageName = packageName
            basePath = RemoteProcessHelper.getInstance().getDataDir(packageName, userName).path
        }
        context.startActivity(buildLaunchIntent(launch, info))
        DaemonManager.getInstance().addProcessInfo(packageName, userName)
        return true
    }

    fun buildLaunchIntent(intent: Intent, info: VFTargetProcessInfo): Intent {
        return Intent(intent)
            .setPackage(info.packageName ?: intent.`package`)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun isAppRunning(packageName: String?, userName: String?): Boolean {
        return DaemonManager.getInstance().isRunning(packageName, userName)
    }

    fun killApplication(packageName: String?) {
        DaemonManager.getInstance().removeProcessInfo(packageName)
    }

    fun killRunningProcesses(all: Boolean) {
        DaemonManager.getInstance().clearAllProcessInfo()
    }

    /**
     * Forgets a stub process that failed to start; the stand-in starts none.
     */
    fun remoteStubProcess(processId: Int) {
    }

    fun sendBroadcast(intent: Intent?) {
        Environment2.getSingleton().context?.sendBroadcast(intent)
    }

    companion object {
        @JvmStatic
        val sharedInstance = VFActivityManagerStore()

        @JvmStatic
        fun getInstance(): VFActivityManagerStore = sharedInstance
    }
}
