package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's MIUI checks: the cross-process call is a MIUI system permission, which
 * this app never holds.
 */
public class MiuiUtils {
    public static boolean hasPermission(Context context) {
        return false;
    }
}
