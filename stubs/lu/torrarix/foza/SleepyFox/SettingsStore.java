package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's per-app settings store (registration token, user id, settings); the push
 * stand-in never registers, so the store holds nothing and push is reported off.
 */
public class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance(Context context) {
        return INSTANCE;
    }

    public String getSetting(String key) {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public String getUserId() {
        return null;
    }

    public String getSettingOrDefault(String key) {
        return null;
    }

    public String getToken() {
        return null;
    }
}
