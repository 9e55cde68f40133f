/*
 * Static helpers that look up the SettingsStore instance for the given context and forward a
 * single call to it. Callers can read settings, the enabled flag, the user id and the token
 * without holding a store reference themselves.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

public class SettingsFacade {

    public static String getSetting(Context context, String key) {
        return SettingsStore.getInstance(context).getSetting(key);
    }

    public static boolean isEnabled(Context context) {
        return SettingsStore.getInstance(context).isEnabled();
    }

    public static String getUserId(Context context) {
        return SettingsStore.getInstance(context).getUserId();
    }

    public static String getSettingOrDefault(Context context, String key) {
        return SettingsStore.getInstance(context).getSettingOrDefault(key);
    }

    public static String getToken(Context context) {
        return SettingsStore.getInstance(context).getToken();
    }
}
