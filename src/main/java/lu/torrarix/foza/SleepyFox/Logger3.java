/*
 * Two tagged Logger forwards. Info lines show only in debug builds; warnings always do.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Tagged log lines of the channel HTTP code; written by {@link Logger}.
 */
public class Logger3 {
    public static void info(String tag, String message) {
        Logger.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger.w(tag, message);
    }
}
