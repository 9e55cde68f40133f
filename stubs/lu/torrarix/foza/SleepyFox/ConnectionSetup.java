package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's relocated Smack configuration loader, run once before any connection;
 * no connection is ever opened here, so there is nothing to load.
 */
public class ConnectionSetup {
    public static void init() {
    }
}
