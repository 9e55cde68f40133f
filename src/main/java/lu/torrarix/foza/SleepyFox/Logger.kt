/*
 * Every public function ends in print. print drops lines below warning level unless the debug flag
 * is set, turns a throwable into its stack trace, and resolves the tag through tag(). The many
 * aliases differ only in level and tag, and none of them throws on a null message. The JvmStatic
 * getters, the top-level logger property and the AppLogger alias all return this same object.
 */
package lu.torrarix.foza.SleepyFox

import android.util.Log

/**
 * The app's log. A tag may be any object (its simple class name is used, or the string itself);
 * without one the tag is "SleepyFox". Verbose, debug and info lines are written only when
 * [DebugFlags.isDebug]; warnings and errors always. Reached as Logger, Logger.logger and
 * Logger.instance, as [logger] and [AppLogger]; LogUtil, Logger2 and LogUtils call it too.
 */
object Logger {

    private const val TAG = "SleepyFox"

    @JvmStatic
    val logger: Logger
        get() = this

    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    fun tag(tag: Any?): String = when (tag) {
        null -> TAG
        is String -> tag
        else -> tag.javaClass.simpleName
    }

    @JvmStatic
    fun print(priority: Int, tag: Any?, message: Any?) {
        // Verbose, debug and info rank below WARN in android.util.Log, so only they depend on the
        // debug flag.
        if (priority < Log.WARN && !DebugFlags.isDebug()) {
            return
        }
        // A null message is printed as the text "null".
        val text = if (message is Throwable) Log.getStackTraceString(message) else message.toString()
        Log.println(priority, tag(tag), text)
    }

    @JvmStatic
    fun v(tag: Any?, msg: String?) = print(Log.VERBOSE, tag, msg)

    @JvmStatic
    fun d(msg: String?) = print(Log.DEBUG, null, msg)

    @JvmStatic
    fun d(tag: Any?, msg: String?) = print(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(msg: String?) = print(Log.INFO, null, msg)

    @JvmStatic
    fun i(tag: Any?, msg: String?) = print(Log.INFO, tag, msg)

    @JvmStatic
    fun w(msg: String?) = print(Log.WARN, null, msg)

    @JvmStatic
    fun w(tag: Any?, msg: String?) = print(Log.WARN, tag, msg)

    @JvmStatic
    fun e(msg: String?) = print(Log.ERROR, null, msg)

    @JvmStatic
    fun e(tag: Any?, msg: String?) = print(Log.ERROR, tag, msg)

    @JvmStatic
    fun log(msg: String?) = i(msg)

    @JvmStatic
    fun debug(msg: String?) = d(msg)

    @JvmStatic
    fun info(msg: String?) = i(msg)

    @JvmStatic
    fun logInfo(msg: String?) = i(msg)

    @JvmStatic
    fun logVerbose(msg: String?) = print(Log.VERBOSE, null, msg)

    /**
     * Takes any object and writes its toString at debug level.
     */
    @JvmStatic
    fun logData(data: Any?) = print(Log.DEBUG, null, data)

    @JvmStatic
    fun warn(msg: String?) = w(msg)

    /**
     * With a null throwable, the error line reads "null".
     */
    @JvmStatic
    fun error(e: Throwable?) = print(Log.ERROR, null, e)

    @JvmStatic
    fun logDebug(msg: String?) = d(msg)

    @JvmStatic
    fun logWarn(msg: String?) = w(msg)

    @JvmStatic
    fun logError(msg: String?) = e(msg)

    @JvmStatic
    fun logError(e: Throwable?) = error(e)

    @JvmStatic
    fun logException(e: Throwable?) = error(e)

    @JvmStatic
    fun errorThrowable(e: Throwable?) = error(e)
}

val logger: Logger
    get() = Logger

typealias AppLogger = Logger
