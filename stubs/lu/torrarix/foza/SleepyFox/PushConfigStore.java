package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's assemble push config store; no vendor token is ever uploaded here, so
 * it holds no value.
 */
public class PushConfigStore {
    public static final PushConfigStore INSTANCE = new PushConfigStore();

    public static PushConfigStore getInstance(Context context) {
        return INSTANCE;
    }

    public String getValue(PushConfigKey key) {
        return null;
    }
}
