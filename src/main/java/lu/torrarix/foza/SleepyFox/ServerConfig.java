/*
 * The address is built on every call from the current base URL plus a relative path, so the base
 * URL must end in a slash.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Addresses on the game-box server that are not plain API paths.
 */
public class ServerConfig {

    public static class Holder {
        /**
         * Where screen visits are reported, beside the other statistics reports.
         */
        public static String getActivityUrl() {
            return EnvConfig.getInstance().getBaseUrl() + "api/statistics/activity";
        }
    }
}
