package lu.torrarix.foza.SleepyFox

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
    }

    private val listeners = CopyOnWriteArrayList<SandboxListener>()

    @JvmStatic
    fun addListener(listener: SandboxListener?) {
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
}
