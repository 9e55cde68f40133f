package app.daemon

/**
 * Stand-in for the sandbox engine's daemon: the record of which sandbox apps run, and as which
 * sandbox user. The stand-in starts games through Android, so an app counts as running from its
 * launch until it is stopped in the sandbox.
 */
class DaemonManager private constructor() {

    private val processes = LinkedHashMap<String, String>()

    @Synchronized
    fun addProcessInfo(packageName: String?, userName: String) {
        if (packageName != null) {
            processes[packageName] = userName
        }
    }

    fun updateProcessInfo(packageName: String?, userName: String) = addProcessInfo(packageName, userName)

    @Synchronized
    fun removeProcessInfo(packageName: String?) {
        processes.remove(packageName)
    }

    @Synchronized
    fun clearAllProcessInfo() {
        processes.clear()
    }

    @Synchronized
    fun isRunning(packageName: String?, userName: String?): Boolean {
        return packageName != null && processes[packageName] == userName
    }

    companion object {
        private val INSTANCE = DaemonManager()

        @JvmStatic
        fun getInstance(): DaemonManager = INSTANCE
    }
}
