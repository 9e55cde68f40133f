package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's client report config change callback: it carries the new config.
 */
public class ConfigCallback {
    public Object config;
}
