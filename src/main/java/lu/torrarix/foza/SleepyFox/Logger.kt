package lu.torrarix.foza.SleepyFox

import android.util.Log

/**
 * Writes the app's log lines to logcat under one tag. Reached as Logger, Logger.logger and
 * Logger.instance, and as [logger] and [AppLogger].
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
    fun log(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun info(msg: String?) = log(msg)

    @JvmStatic
    fun warn(msg: String?) {
        Log.w(TAG, msg.toString())
    }

    @JvmStatic
    fun error(e: Throwable?) {
        Log.e(TAG, e?.message, e)
    }

    @JvmStatic
    fun logDebug(msg: String?) = debug(msg)

    @JvmStatic
    fun logWarn(msg: String?) = warn(msg)

    @JvmStatic
    fun logError(msg: String?) {
        Log.e(TAG, msg.toString())
    }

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
