/*
 * Wraps a ConfigCallback so that running it on any executor passes the callback's config to
 * ConfigManager.dispatch.
 */
package lu.torrarix.foza.SleepyFox;

public class CallbackRunnable implements Runnable {
    public final ConfigCallback target;

    public CallbackRunnable(ConfigCallback callback) {
        super();
        this.target = callback;
    }

    @Override
    public void run() {
        ConfigManager.dispatch(this.target.config);
    }
}
