package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's application context holder, which the SDK's start fills in; MiPush is
 * never started here, so it holds no context.
 */
public class ContextHolder {
    public static Context getContext() {
        return null;
    }
}
