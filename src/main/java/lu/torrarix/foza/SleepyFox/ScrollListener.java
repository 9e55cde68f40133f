package lu.torrarix.foza.SleepyFox;

/**
 * 滚动监听器
 */

public interface ScrollListener {
    /**
     * Receives scroll progress as a float. The caller decides the range.
     */
    void onProgress(float progress);

    default void onScroll(float progress) {
        onProgress(progress);
    }

    default void onAlphaChanged(float progress) {
        onProgress(progress);
    }
}
