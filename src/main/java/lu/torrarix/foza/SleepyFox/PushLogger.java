/*
 * Both methods write the message at info level through Logger.i; they differ only in name.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Log lines of the push code; written by {@link Logger}.
 */
public class PushLogger {
    public static void info(String message) {
        Logger.i(message);
    }

    public static void log(String message) {
        Logger.i(message);
    }
}
