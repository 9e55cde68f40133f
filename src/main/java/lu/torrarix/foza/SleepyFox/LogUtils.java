/*
 * Three Logger forwards. d and debug keep the caller's tag; i uses the default tag.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Log lines of the login and API code; written by {@link Logger}.
 */
public class LogUtils {

    public static void d(Object tag, String message) {
        Logger.d(tag, message);
    }

    public static void debug(Object tag, String message) {
        Logger.d(tag, message);
    }

    public static void i(String message) {
        Logger.i(message);
    }
}
