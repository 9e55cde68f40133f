/*
 * The subclass builder renames setSwipeEnable and setContext and makes build return the subclass
 * type.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * The swipe-back settings under the builder names the base activity uses; see {@link SwipeConfig}.
 */
public class SwipeBackConfig extends SwipeConfig {

    public static class Builder extends SwipeConfig.Builder {
        public Builder() {
            super(new SwipeBackConfig());
        }

        public Builder setSwipeEnabled(boolean enabled) {
            setSwipeEnable(enabled);
            return this;
        }

        public Builder setActivity(Activity activity) {
            setContext(activity);
            return this;
        }

        @Override
        public SwipeBackConfig build() {
            // This cast holds because the constructor always hands the parent builder a
            // SwipeBackConfig.
            return (SwipeBackConfig) config;
        }
    }
}
