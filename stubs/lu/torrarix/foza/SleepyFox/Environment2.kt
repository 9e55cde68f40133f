package lu.torrarix.foza.SleepyFox

import android.app.ActivityThread
import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Stand-in for the sandbox engine's process environment: the host context, set by [init] or else
 * the process's Application, and the package names derived from it. All names of it point at one
 * instance.
 */
class Environment2 private constructor() {

    var context: Context? = null
        get() = field ?: ActivityThread.currentApplication()
        private set

    /** The context the stub components are started from; the host's own here. */
    val stubContext: Context?
        get() = context

    val hostPackageName: String?
        get() = context?.packageName

    val processInfo: ProcessInfo?
        get() = context?.let { ProcessInfo(it.packageName) }

    val executor: Executor = Executors.newSingleThreadExecutor()

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /**
     * The package names of the host and its helpers. The stand-in runs no helper app, so the
     * stub package is the host itself; the 32-bit helper app is the host's ".ext" package.
     */
    class ProcessInfo(val packageName: String) {
        val hostPackageName: String = packageName
        val stubPackageName: String = packageName
        val extPackageName: String = "$packageName.ext"
    }

    object ProcessSource {
        val instance: Environment2
            get() = singleton

        fun current(): Environment2 = singleton
    }

    companion object {
        private val singleton = Environment2()

        @JvmStatic
        fun getSingleton(): Environment2 = singleton

        @JvmField
        val processSource = ProcessSource
    }
}
