/*
 * Plain mutable settings that SwipeBackHelper reads live. The builder fills a config it was given,
 * so a subclass can pass its own instance.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Settings of the swipe-back gesture of one activity: whether it is on, and from which edge it
 * starts (slide mode 0 = left edge, 1 = anywhere on the screen).
 */
public class SwipeConfig {
    public Activity activity;
    /**
     * False until set, so the gesture stays off unless the builder enables it.
     */
    public boolean swipeEnabled;
    /**
     * Defaults to 0, the left-edge mode; only setSlideMode changes it, since the builder has no
     * setter for it.
     */
    public int slideMode;

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public static class Builder {
        public final SwipeConfig config;

        public Builder() {
            this(new SwipeConfig());
        }

        public Builder(SwipeConfig config) {
            this.config = config;
        }

        public Builder setSwipeEnable(boolean enabled) {
            config.swipeEnabled = enabled;
            return this;
        }

        public Builder setContext(Activity activity) {
            config.activity = activity;
            return this;
        }

        public SwipeConfig build() {
            return config;
        }
    }
}
