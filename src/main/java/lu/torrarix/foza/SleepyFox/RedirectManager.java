/*
 * One process-wide flag: a request is made by writing redirectHome, and shouldRedirectHome reads
 * and clears it, so only the first check after a request sees true.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * A one-shot request for the main screen to go back to its home tab when it is shown again.
 */
public class RedirectManager {

    public static final RedirectManager instance = new RedirectManager();

    public volatile boolean redirectHome;

    public static RedirectManager getInstance() {
        return instance;
    }

    /**
     * Whether a home redirect was asked for; the request is used up by the call.
     */
    public boolean shouldRedirectHome() {
        boolean redirect = redirectHome;
        redirectHome = false;
        return redirect;
    }
}
