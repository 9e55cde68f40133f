package lu.torrarix.foza.SleepyFox;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for MiPush's client report manager (it sends event and performance reports to Xiaomi
 * at an interval). No report is sent here: the interval is 0, which turns reporting off, and a
 * changed config is not applied.
 */
public class ConfigManager {
    public int interval;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public static int getInterval(ConfigManager manager) {
        return manager.interval;
    }

    public static Executor getExecutor(ConfigManager manager) {
        return manager.executor;
    }

    public static void dispatch(Object config) {
    }
}
