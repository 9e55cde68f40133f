package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's LoggerInterface (com.xiaomi.channel.commonutils.logger), which no
 * registry serves: the logger the copied FileLogger implements.
 */
public interface LoggerInterface {
    void log(String message);

    void log(String message, Throwable ex);

    void setTag(String tag);
}
