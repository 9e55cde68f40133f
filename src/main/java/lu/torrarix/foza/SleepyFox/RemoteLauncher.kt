/*
 * Sends launch signals for a target app through a dispatcher. When the target's basePath is not
 * the internal base path, it also starts the built launch intent on the main thread. launch always
 * passes false for isNewTask. Exceptions are logged and not rethrown, and info.lock.open() runs in
 * finally whether launching succeeds or fails.
 */
package lu.torrarix.foza.SleepyFox

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.bradaro.Data.VFTargetProcessInfo
import app.exthelper.IVFDispatcher
import com.bradaro.Framework.service.VFActivityManagerStore

@MainMarker(content = "Temporary using")
class RemoteLauncher {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun launch(intent: Intent?, dispatcher: IVFDispatcher, info: VFTargetProcessInfo) {
        launchInternal(intent, dispatcher, info, false)
    }

    private fun launchInternal(
        intent: Intent?,
        dispatcher: IVFDispatcher,
        info: VFTargetProcessInfo,
        isNewTask: Boolean
    ) {
        try {
            // The first signal depends on the target: external targets get the stub action, others
            // get launch-only-no-start.
            if (isExternalTarget(info)) {
                dispatcher.send(Intent().apply {
                    action = FoxConstants.ActionNames.LAUNCH_STUB_ACTION
                })
            } else {
                dispatcher.send(Intent().apply {
                    action = FoxConstants.ActionNames.LAUNCH_ONLY_NO_START_ACTIVITY_ACTION
                })
            }
            val mgr = VFActivityManagerStore.sharedInstance
            // A null intent throws here. By then only the first signal has been sent; the catch
            // logs the error and the finally still opens the lock.
            val remoteIntentCouldBeLauncher = mgr.buildLaunchIntent(intent!!, info)
            Logger.logger.logDebug("Starting activity -> $remoteIntentCouldBeLauncher......")
            dispatcher.send(Intent().apply {
                action = FoxConstants.ActionNames.LAUNCH_TARGET_APP_ACTION
                putExtra(
                    FoxConstants.ExtraKeys.keyLaunchingIntent,
                    FoxConstants.ActionNames.LAUNCH_INTENT_ACTION
                )
                putExtra(FoxConstants.ExtraKeys.fozaKeyIntent, intent)
            })
            // Only external targets get the user name, the launch flags and the orientation extra,
            // and only they actually start an activity here.
            if (isExternalTarget(info)) {
                intent.putExtra("userName", UserNameResolver.getUserName(info.authority))
                StubIntentHelper.addLaunchFlags(remoteIntentCouldBeLauncher)
                remoteIntentCouldBeLauncher.putExtra(
                    FoxConstants.ExtraKeys.keyLaunchingOrientation,
                    OrientationResolver.resolver.getOrientation(info)
                )
                // start the activity on the main thread from a worker thread
                Thread {
                    // Posting to the main-looper handler runs startActivity on the main thread. A
                    // null context skips the start without any error.
                    mainHandler.post {
                        val con = Environment2.getSingleton().context
                        con?.startActivity(remoteIntentCouldBeLauncher)
                    }
                }.start()
            }
        } catch (e: Exception) {
            Logger.logger.logException(e)
        } finally {
            info.lock.open()
        }
    }

    private fun isExternalTarget(info: VFTargetProcessInfo): Boolean {
        val basePath = info.basePath
        // A null basePath, or any path other than INTERNAL_BASE_PATH, counts as external.
        return basePath == null || basePath != FoxConstants.PathNames.INTERNAL_BASE_PATH
    }

    companion object {
        /**
         * One eagerly created instance, shared through getInstance.
         */
        private val INSTANCE = RemoteLauncher()
        fun getInstance() = INSTANCE
    }
}
