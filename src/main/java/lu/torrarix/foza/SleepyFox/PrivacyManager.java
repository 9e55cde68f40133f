/*
 * Holds one process-wide flag, which starts false on each launch because nothing here reads a
 * saved value.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Whether the user has agreed to the privacy policy in this run, so that SDKs which read device
 * data may start.
 */
public class PrivacyManager {

    public static final PrivacyManager instance = new PrivacyManager();

    /**
     * volatile, so a value set on one thread is seen by SDK setup running on another.
     */
    public volatile boolean privacyAgreed;

    public static PrivacyManager getInstance() {
        return instance;
    }

    public void setPrivacyAgreed(boolean agreed) {
        privacyAgreed = agreed;
    }
}
