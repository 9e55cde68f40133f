/*
 * Forwards each call to Logger. Most names keep the caller's tag, and v, d, debug and log write
 * debug lines.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Tagged log lines of the base library; written by {@link Logger}.
 */
public class Logger2 {

    public static void v(Object tag, String message) {
        Logger.v(tag, message);
    }

    public static void d(Object tag, String message) {
        Logger.d(tag, message);
    }

    public static void debug(String message) {
        Logger.d(message);
    }

    /**
     * Here log is debug level, while LogUtil.log writes info. Both disappear outside debug builds.
     */
    public static void log(String message) {
        Logger.d(message);
    }

    public static void debug(Object tag, String message) {
        Logger.d(tag, message);
    }

    public static void log(Object tag, String message) {
        Logger.d(tag, message);
    }

    public static void i(Object tag, String message) {
        Logger.i(tag, message);
    }

    public static void info(Object tag, String message) {
        Logger.i(tag, message);
    }

    /**
     * Warnings and errors are written whatever the debug flag says.
     */
    public static void w(Object tag, String message) {
        Logger.w(tag, message);
    }

    public static void e(Object tag, String message) {
        Logger.e(tag, message);
    }
}
