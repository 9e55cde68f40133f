package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Each method fetches SettingsStore.getInstance(context) again and makes one call on it. Nothing
 * is cached in this class.
 */
public class SettingsFacade {

    public static String getSetting(Context context, String key) {
        SettingsStore store = SettingsStore.getInstance(context);
        return store.getSetting(key);
    }

    public static boolean isEnabled(Context context) {
        SettingsStore store = SettingsStore.getInstance(context);
        return store.isEnabled();
    }

    public static String getUserId(Context context) {
        SettingsStore store = SettingsStore.getInstance(context);
        return store.getUserId();
    }

    public static String getSettingOrDefault(Context context, String key) {
        SettingsStore store = SettingsStore.getInstance(context);
        return store.getSettingOrDefault(key);
    }

    public static String getToken(Context context) {
        SettingsStore store = SettingsStore.getInstance(context);
        return store.getToken();
    }
}
