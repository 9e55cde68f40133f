package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's assemble push manager; the vendor push SDKs are not in this build, so it
 * has no client of any type.
 */
public class AssemblePushManager {
    public static final AssemblePushManager INSTANCE = new AssemblePushManager();

    public static AssemblePushManager getInstance(Context context) {
        return INSTANCE;
    }

    public PushClient2 getPushClient(AssemblePushType type) {
        return null;
    }
}
