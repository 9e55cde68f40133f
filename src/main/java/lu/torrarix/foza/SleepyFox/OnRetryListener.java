/*
 * Single-method callback that runs when the user asks to load again.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Called when the user asks to load again after a failed load (empty layout or list footer).
 */
public interface OnRetryListener {
    void onRetry();
}
