package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's reader of the Google advertising id (GAID), which needs Google Play
 * services: none is read here, so there is no GAID to report.
 */
public class DeviceIdentifiers {
    public static String getGaid(Context context) {
        return null;
    }
}
