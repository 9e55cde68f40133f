/*
 * Only onSuccess must be written. A subclass that overrides onFailure without calling super skips
 * onError, and onError and onLoading do nothing unless overridden.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Result of fetching a page or text body: the content on success, or a code and message on
 * failure (reported as onFailure, which callers also override as onError), with optional progress.
 */
public abstract class HtmlContentCallback {
    public abstract void onSuccess(String content);

    public void onFailure(int code, String msg) {
        onError(code, msg);
    }

    public void onError(int code, String msg) {
    }

    public void onLoading(long count, long current) {
    }
}
