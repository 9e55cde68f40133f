package app.process.launch

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import app.daemon.DaemonManager
import app.daemon.RemoteProcessHelper
import app.daemon.ServiceRegistry
import app.exthelper.IVFDispatcher
import com.bradaro.Data.VFTargetProcessInfo
import com.bradaro.Framework.service.VFActivityManagerStore
import com.bradaro.stubs.VFStubProcessGroup.Companion.VFStubProcess
import java.util.concurrent.atomic.AtomicBoolean
import lu.torrarix.foza.SleepyFox.CallerContext
import lu.torrarix.foza.SleepyFox.Environment2
import lu.torrarix.foza.SleepyFox.FoxConstants.Groups.ExtraKeys
import lu.torrarix.foza.SleepyFox.FoxConstants.Groups.HookMethodNames
import lu.torrarix.foza.SleepyFox.FoxConstants.Groups.ProcessConfig
import lu.torrarix.foza.SleepyFox.Logger
import lu.torrarix.foza.SleepyFox.ReflectionHelper

/**
 * Launches target processes.
 * Singleton holding the process launching logic.
 */
class ProcessLauncher private constructor() {

    val mainHandler = Handler(Looper.getMainLooper())

    fun startProcess(info: VFTargetProcessInfo) {
        // When this flag is set, the authority-based path (registry or provider) is used.
        // Otherwise the stub service is bound directly.
        if (ProcessConfig.bindThroughProvider) {
            startExtProcess(info)
        } else {
            launchStubProcess(info)
        }
    }

    fun startExtProcess(info: VFTargetProcessInfo) {
        val pkgName = info.packageName!!
        // isSticky means the host is 64-bit and the target is not. It selects the host-package
        // authority and the registry lookup.
        info.isSticky = isPackage64Bit(pkgName)
        Logger.log("aaa--isExt----${info.isSticky} pkg=${info.packageName} processId=${info.processId}")

        // Determine the provider authority of the target process
        val servicePkg = if (info.isSticky) {
            // The authority is the host or stub package plus ".vf.pv.proxy" plus the process id.
            // For example, process id 3 gives "<pkg>.vf.pv.proxy3".
            Environment2.processSource.instance.processInfo!!
                .hostPackageName + ".vf.pv.proxy" + info.processId
        } else {
            Environment2.processSource.instance.processInfo!!
                .stubPackageName + ".vf.pv.proxy" + info.processId
        }

        // Both lookups block, through a registry call or provider retries with sleeps, so they run
        // off the caller's thread.
        if (info.isSticky) {
            // Sticky processes: lookup via local ServiceRegistry
            Thread { bindFromRegistry(servicePkg, info, this) }.start()
        } else {
            // Non-sticky processes: bind via ContentProvider call()
            Thread { bindViaProvider(servicePkg, this, info) }.start()
        }
    }

    fun launchStubProcess(info: VFTargetProcessInfo) {
        try {
            val pkg = info.packageName
            val isExt = pkg?.let { isPackage64Bit(it) }
            Logger.log("aaa--isExt----$isExt pkg=${info.packageName}")

            val processId = info.processId
            // A null package name makes isExt null, so this throws and the catch removes the
            // process info.
            if (isExt!!) {
                info.isSticky = true

                // Start the launch helper, then bind the stub process service by component name
                val intent = Intent("android.intent.action.MAIN")
                val processInfo = Environment2.processSource.instance.processInfo
                val component: ComponentName? = processInfo?.let {
                    ComponentName(it.packageName, VFStubProcess::class.java.name + processId)
                }
                intent.component = component

                val helperIntent = Intent("android.intent.action.LAUNCH_HELPER")
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an activity.
                helperIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val context: Context? = Environment2.processSource.instance.context?.applicationContext
                context?.startActivity(helperIntent)

                Thread { bindStubService(intent, info, this) }.start()
            } else {
                // Non-sticky path: standard bindService via stub process (VFStubProcess)
                val intent = Intent(
                    Environment2.processSource.instance.context,
                    VFStubProcess::class.java.classLoader.loadClass(
                        VFStubProcess::class.java.name + processId
                    )
                )

                // Each bind gets its own flag, so the one-connection rule applies per launch, not
                // globally.
                val connected = AtomicBoolean(false)
                val result = Environment2.processSource.instance.context
                    ?.bindService(intent, ProcessServiceConnection(connected, this, info), Context.BIND_AUTO_CREATE)

                // A null result, from a missing context, is not treated as a failure here.
                if (result == false) {
                    Logger.log("Bind service failed, just remove process info.")
                    info.processId?.let { VFActivityManagerStore.getInstance().remoteStubProcess(it) }
                }
            }
        } catch (throwable: Exception) {
            Logger.error(throwable)
            // If processId is null, nothing is removed and the function just returns.
            VFActivityManagerStore.getInstance().remoteStubProcess(info.processId ?: return)
        }
    }

    fun isPackage64Bit(pkg: String): Boolean {
        val packageInfo = RemoteProcessHelper.instance.getPackageInfo(pkg, 0)
            ?: RemoteProcessHelper.instance.getPackageInfoCompat(pkg, 0)
        val abi = packageInfo?.let {
            ReflectionHelper.getField(it.applicationInfo, "primaryCpuAbi") as? String
        }
        // True only when this process is 64-bit and the target's ABI is not a 64-bit one. A
        // missing package or ABI falls back to the host's own bitness, so the result is false.
        return Process.is64Bit() && !is64BitAbi(abi)
    }

    fun is64BitAbi(abi: String?): Boolean {
        // "arm64-v8a", "x86_64" and "mips64" count as 64-bit. Any other non-null ABI, such as
        // "armeabi-v7a", counts as 32-bit.
        return if (abi == null) Process.is64Bit()
        else abi == "arm64-v8a" || abi == "x86_64" || abi == "mips64"
    }

    /**
     * Runs once the dispatcher reports the process as ready:
     *  1. Kills running processes
     *  2. Derives the user name from the basePath last segment
     *  3. Reads [VFTargetProcessInfo.packageName] and [VFTargetProcessInfo.isPersistent]
     *  4. Calls [DaemonManager.clearAllProcessInfo]
     *  5. Schedules [launchApp] one second later to add/update process info
     */
    private fun prepareAndLaunch(self: ProcessLauncher, info: VFTargetProcessInfo) {
        // Step 1: Kill running processes before launching new ones.
        VFActivityManagerStore.getInstance().killRunningProcesses(true)

        // Step 2: Derive user name from basePath last segment.
        val userName: String = getLastPathSegment(info.basePath)

        // Step 3: Read package and persistent flag from info.
        val packageName = info.packageName
        // These values are captured now because the launch runs later on the main thread.
        val persistent = info.isPersistent

        // Step 4: Clear all process info before adding new entries.
        DaemonManager.getInstance().clearAllProcessInfo()

        // Step 5: Schedule the actual launch one second later.
        self.mainHandler.postDelayed({ launchApp(persistent, packageName, userName) }, 1000L)
    }

    // Hands the first connected binder to the dispatcher attach logic.
    class ProcessServiceConnection(
        private val connected: AtomicBoolean,
        private val launcher: ProcessLauncher,
        private val info: VFTargetProcessInfo
    ) : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
            // Only the first connection is handed to the dispatcher. Later onServiceConnected
            // calls on the same connection are logged and dropped.
            if (connected.get()) {
                Logger.warn("Already connected!")
                return
            }

            connected.set(true)
            // attachDispatcher makes binder calls, so it is moved off the main thread that
            // delivers onServiceConnected.
            Environment2.processSource.instance.executor.execute {
                launcher.attachDispatcher(info, service)
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
        }
    }

    /**
     * Attach the process info to the dispatcher behind [service].
     * If the process is not ready yet, the process info is sent to the dispatcher;
     * otherwise the launch is prepared on the executor.
     */
    fun attachDispatcher(info: VFTargetProcessInfo, service: IBinder?) {
        try {
            val foxService = IVFDispatcher.Stub.asInterface(service)
            // The ready flag is read from the reply under the same key as the query action. A
            // missing flag counts as not ready.
            val isReadyBundle = foxService.query(Intent().setAction(
                HookMethodNames.dispatcherProxyAppReadyFromCompanion
            ))
            val isProcessReady = isReadyBundle.getBooleanExtra(
                HookMethodNames.dispatcherProxyAppReadyFromCompanion, false
            )
            Logger.log("Dispatcher attach to thread, isProcessReady -> $isProcessReady.")

            // A process that is not ready receives the info and does its own setup. A ready one is
            // reset and relaunched from here.
            if (!isProcessReady) {
                val intent = Intent()
                val bundle = Bundle()
                // Sets the bundle's class loader so the receiving side can unmarshal
                // VFTargetProcessInfo.
                bundle.classLoader = VFTargetProcessInfo.CREATOR.javaClass.classLoader
                bundle.putParcelable("processInfo", info)
                intent.putExtra("myBundle", bundle)
                intent.action = HookMethodNames.serviceFromCompanion
                foxService.send(intent)
            } else {
                // The process is already attached: clear stale data and
                // schedule the delayed launch.
                Environment2.processSource.instance.executor.execute {
                    prepareAndLaunch(this, info)
                }
            }
        } catch (e: Exception) {
            Logger.error(e)
        } finally {
            // Opened in finally so any thread waiting on this lock is released even when the query
            // or send throws.
            info.lock.open()
        }
    }

    // Binds the stub process service after a short delay; removes the process info if binding fails.
    private fun bindStubService(intent: Intent, info: VFTargetProcessInfo, launcher: ProcessLauncher) {
        // Gives the helper activity started just before this time to come up before the bind is
        // attempted.
        Thread.sleep(1000L)

        val connected = AtomicBoolean(false)
        // BIND_AUTO_CREATE creates the service if it is not running.
        val result = Environment2.processSource.instance.context?.applicationContext
            ?.bindService(intent, object : ServiceConnection {
                override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
                    if (connected.get()) {
                        Logger.warn("Already connected!")
                        return
                    }

                    connected.set(true)
                    Environment2.processSource.instance.executor.execute {
                        launcher.attachDispatcher(info, service)
                    }
                }

                override fun onServiceDisconnected(componentName: ComponentName?) {
                }
            }, Context.BIND_AUTO_CREATE)

        // Only an explicit false removes the process. A null context gives null here and leaves
        // the process info in place.
        if (result == false) {
            Logger.log("Bind service failed, just remove process info.")
            VFActivityManagerStore.getInstance().remoteStubProcess(info.processId ?: return)
        }
    }

    // Provider-based binding for non-sticky processes, retrying the provider lookup twice.
    private fun bindViaProvider(servicePkg: String, launcher: ProcessLauncher, info: VFTargetProcessInfo) {
        var bound = false
        val resolver = CallerContext.getContext()?.contentResolver
        if (resolver != null) {
            var client = Environment2.processSource.instance.context?.contentResolver
                ?.acquireUnstableContentProviderClient(Uri.parse("content://$servicePkg"))

            if (client == null) {
                var attempts = 0
                // At most three acquisitions in total, about 200 ms of waiting, before giving up.
                while (attempts < 2 && client == null) {
                    SystemClock.sleep(100L)
                    client = Environment2.processSource.instance.context?.contentResolver
                        ?.acquireUnstableContentProviderClient(Uri.parse("content://$servicePkg"))
                    attempts++
                }
            }

            if (client != null) {
                try {
                    val callResult = client.call(
                        HookMethodNames.providerGetBinder,
                        "arg",
                        Bundle.EMPTY
                    )
                    var binder: IBinder? = null
                    if (callResult != null) {
                        binder = callResult.getBinder(ExtraKeys.fozaKeyBinder)
                    }
                    if (binder != null) {
                        launcher.attachDispatcher(info, binder)
                        bound = true
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                } finally {
                    client.release()
                }
            }
        }

        // Covers every failure path: no resolver, no client, a call exception or no binder in the
        // result. All of them remove the process info.
        if (!bound) {
            Logger.log("Bind service failed, just remove process info.")
            VFActivityManagerStore.getInstance().remoteStubProcess(info.processId ?: return)
        }
    }

    // Sticky path: looks the binder up in the ServiceRegistry.
    private fun bindFromRegistry(servicePkg: String, info: VFTargetProcessInfo, launcher: ProcessLauncher) {
        val binder = ServiceRegistry.getInstance().getBinder(servicePkg)
        if (binder == null) {
            Logger.log("Bind service failed, just remove process info.")
            VFActivityManagerStore.getInstance().remoteStubProcess(info.processId ?: return)
        } else {
            launcher.attachDispatcher(info, binder)
        }
    }

    companion object {
        private val sInstance = ProcessLauncher()

        @JvmStatic
        fun getInstance(): ProcessLauncher = sInstance

        // Adds or updates the process info depending on whether the app is persistent.
        private fun launchApp(persistent: Boolean, packageName: String?, userName: String) {
            // Persistent apps are added as new entries, while others update an existing one.
            if (persistent) {
                Logger.log("launch inner app =$packageName  username=$userName")
                DaemonManager.getInstance().addProcessInfo(packageName, userName)
            } else {
                Logger.log("launch wraponly app =$packageName  username=$userName")
                DaemonManager.getInstance().updateProcessInfo(packageName, userName)
            }
        }
    }

    /**
     * Returns true if the device is 64-bit and the given ABI is not a 64-bit one.
     */
    fun isAbiMismatched(primaryCpuAbi: String): Boolean {
        val is64Bit = is64BitAbi(primaryCpuAbi)
        return Process.is64Bit() && !is64Bit
    }

    /**
     * Derives the user name from the last path segment of the base path,
     * falling back to the configured default.
     */
    fun getLastPathSegment(baseDataPath: String?): String {
        if (baseDataPath != null) {
            val lastIdx = baseDataPath.lastIndexOf('/')
            // Requires a slash after index 0. "/data/u0" yields "u0", while "/u0" or a path with
            // no slash falls back to the default. A trailing slash yields an empty name.
            if (lastIdx > 0) {
                return baseDataPath.substring(lastIdx + 1)
            }
        }
        // When no user name can be derived, the value is taken from ProcessConfig.defaultUserName.
        return ProcessConfig.defaultUserName
    }
}
