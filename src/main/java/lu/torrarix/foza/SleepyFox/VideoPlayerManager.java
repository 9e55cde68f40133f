/*
 * Keeps one lazily made player manager for the video list, reached through instance();
 * initContext, pause and resume do nothing, so callers may call them in any order.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The player engine of the video list (GSYVideoPlayer's CustomManager): the shared manager, with
 * the list's pause and resume.
 */
public class VideoPlayerManager extends GSYVideoManager {

    private static VideoPlayerManager instance;

    /**
     * Synchronized so that two threads asking at once cannot each make their own manager.
     */
    public static synchronized VideoPlayerManager instance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    public void initContext(Context context) {
    }

    /** Nothing plays, so there is nothing to resume. */
    public static void resume(boolean seek) {
    }

    /** Nothing plays, so there is nothing to pause. */
    public static void pause() {
    }
}
