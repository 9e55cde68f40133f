/*
 * Holds one shared AppContext, built when the nested holder class first loads, whose public
 * context and name fields any caller may set.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

public final class AppContext {
    public Context context;
    public String name;

    public static final class InstanceHolder {
        public static final AppContext instance = new AppContext();

        public static AppContext getInstance() {
            return instance;
        }
    }
}
