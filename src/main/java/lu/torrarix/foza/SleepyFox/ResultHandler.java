/*
 * Accepts Request2 submissions with Options, reports whether running, and manages registered
 * Callback instances.
 */
package lu.torrarix.foza.SleepyFox;

public interface ResultHandler {
    void addCallback(Callback callback);

    boolean isRunning();

    void removeCallback(Callback callback);

    void setCallback(Callback callback);

    void submit(Request2 request2, Options options);
}
