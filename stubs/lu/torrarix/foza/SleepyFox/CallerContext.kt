package lu.torrarix.foza.SleepyFox

import android.content.Context

/**
 * Stand-in for the sandbox engine's caller context: who is calling into the engine. With no
 * guest app running, the caller is always the host, as user 0, through the first stub.
 */
object CallerContext {

    @JvmStatic
    val callingUserId: Int
        get() = 0

    @JvmStatic
    fun getContext(): Context? = Environment2.getSingleton().context

    @JvmStatic
    fun getDefaultStubId(): Int = 0

    /** The calling package, as carried in a proxy intent. */
    @JvmStatic
    fun getCallerContext(): String? = Environment2.getSingleton().hostPackageName
}
