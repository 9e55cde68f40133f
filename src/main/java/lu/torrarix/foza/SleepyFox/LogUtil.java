/*
 * Maps many names onto four Logger levels. log, info, logInfo and logMessage write info lines. The
 * Throwable overloads write the full stack trace at error level. Debug and info lines are written
 * only in debug builds.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * The app's log under the name the push code calls; written by {@link Logger}.
 */
public class LogUtil {

    public static void d(Object tag, String message) {
        Logger.d(tag, message);
    }

    /**
     * Without a tag, the line carries Logger's default tag.
     */
    public static void debug(String message) {
        Logger.d(message);
    }

    public static void log(String message) {
        Logger.i(message);
    }

    public static void info(String message) {
        Logger.i(message);
    }

    public static void logInfo(String message) {
        Logger.i(message);
    }

    public static void logMessage(String message) {
        Logger.i(message);
    }

    public static void w(String message) {
        Logger.w(message);
    }

    public static void warn(String message) {
        Logger.w(message);
    }

    public static void warning(String message) {
        Logger.w(message);
    }

    public static void error(String message) {
        Logger.e(message);
    }

    /**
     * Unlike error(String), this overload writes the throwable's stack trace, not a message.
     */
    public static void error(Throwable throwable) {
        Logger.error(throwable);
    }

    public static void logError(Throwable throwable) {
        Logger.error(throwable);
    }

    public static void logException(Throwable throwable) {
        Logger.error(throwable);
    }
}
