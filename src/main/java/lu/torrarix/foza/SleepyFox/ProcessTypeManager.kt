package lu.torrarix.foza.SleepyFox

import android.content.Context
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide singleton that classifies the current process once and then notifies registered
 * listeners.
 */
object ProcessTypeManager {

    interface ProcessListener {
        /**
         * Invoked when the current process is the main process
         *
         * @param name the current process name
         */
        fun onMainProcess(name: String?)

        /**
         * Invoked when the current process is the plugin process
         *
         * @param name the current process name
         */
        fun onPluginProcess(name: String?)

        /**
         * Invoked when the current process is the service process
         *
         * @param name the current process name
         */
        fun onRemoteProcess(name: String?)

        /**
         * Whether this listener handles the given package
         *
         * @param pkg the package name
         * @return true if this listener handles the package
         */
        fun handlesPackage(pkg: String?): Boolean
    }

    /**
     * Unsynchronized LinkedList; adding or clearing while a dispatch iterates can throw
     * ConcurrentModificationException.
     */
    private var listeners = LinkedList<ProcessListener>()

    /**
     * Process types
     */
    private var process = FoxConstants.StatusCodes.mainProcess
    private var coreName: String? = ""
    /**
     * true means the type is not yet determined; the first dispatch flips it to false.
     */
    private val isInit = AtomicBoolean(true)

    /**
     * Whether the current process type is main process
     *
     * @return true if the current process is main process, false otherwise
     */
    val isMainProcess: Boolean
        get() = process == FoxConstants.StatusCodes.mainProcess

    /**
     * Set the process type
     *
     * @param type the target process type
     */
    fun setProcessType(type: Int) {
        // A later first dispatch still overwrites this with the determined type.
        process = type
    }

    /**
     * Determine the process type
     *
     * @param context the context of each application
     * @return the process type
     */
    private fun determineProcessType(context: Context?): Int {
        // Stays mainProcess when the name is unknown or does not start with the package name.
        var processType = FoxConstants.StatusCodes.mainProcess
        val self = ProcessNameResolver.getCurrentProcessName(context)
        if (self != null) {
            coreName = self
            if (context != null && self.startsWith(context.packageName)) {
                processType = FoxConstants.StatusCodes.mainProcess
                val parasiteProcessName = context.packageName + FoxConstants.ProcessConfig.vfaSuffix
                val remoteProcessName = context.packageName + FoxConstants.ProcessConfig.coreSuffix
                // The vfa suffix is checked first, so a name matching both suffixes becomes
                // pluginProcess.
                if (self.startsWith(parasiteProcessName)) {
                    processType = FoxConstants.StatusCodes.pluginProcess
                } else if (self.startsWith(remoteProcessName)) {
                    processType = FoxConstants.StatusCodes.serviceProcess
                }
            }
        }
        return processType
    }

    /**
     * Clear all listeners
     */
    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Add process listener
     *
     * @param listener listener callback
     */
    fun addListener(listener: ProcessListener?) {
        if (listener != null) {
            listeners.add(listener)
        }
    }

    /**
     * Returns the name of the current process
     *
     * @return the current process name
     */
    fun getCurrentPackageName(): String? {
        // Stays empty until a dispatch resolves the process name.
        return coreName
    }

    /**
     * Check if any of the listeners which handles the given package name
     *
     * @param strPkg the package name to check existence
     * @return true if any of the listeners could handle this package, false otherwise
     */
    fun hasListenerFor(strPkg: String?): Boolean {
        // An exception from a listener is logged and treated as no match.
        try {
            for (l in listeners) {
                    if (l.handlesPackage(strPkg)) {
                        return true
                    }
            }
        } catch (ex: Exception) {
            Logger.logger.logException(ex)
        }
        return false
    }

    /**
     * Dispatches the process type to all listeners.
     * The process type is determined only once.
     */
    fun dispatchProcessType(context: Context?) {
        try {
            synchronized(isInit){
                // getAndSet under the lock makes determination run only once; later calls reuse
                // the stored type.
                if(isInit.getAndSet(false)){
                    process = determineProcessType(context)
                }
            }

            Logger.logger.logDebug("Current process type -> $process")
            // Only one listener group is called; any other type notifies no one.
            if (isMainProcess) {
                for (l in listeners) {
                        l.onMainProcess(coreName)
                }
            } else if (isPluginProcess) {
                for (l in listeners) {
                        l.onPluginProcess(coreName)
                }
            } else if (isServiceProcess) {
                for (l in listeners) {
                        l.onRemoteProcess(coreName)
                }
            }
        } catch (ex: Exception) {
            // A throwing listener stops the remaining ones from being notified; the error is only
            // logged.
            Logger.logger.logException(ex)
        }
    }

    /**
     * Whether the current process is the service process
     *
     * @return true if running inside the service process
     */
    val isServiceProcess: Boolean
        get() = process == FoxConstants.StatusCodes.serviceProcess
    val isPluginProcess: Boolean
        get() = process == FoxConstants.StatusCodes.pluginProcess
}
