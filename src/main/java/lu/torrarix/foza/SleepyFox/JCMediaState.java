package lu.torrarix.foza.SleepyFox;

import android.media.MediaPlayer;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

/**
 * Pause and resume of the shared JieCao player across a screen's onPause/onResume, and whether
 * its media player is gone.
 */
public class JCMediaState {

    public static boolean isReleased() {
        return JCMediaManager.instance().mediaPlayer == null;
    }

    /**
     * On pause (resume false) a playing video is paused and true is returned; on resume only a
     * video that the pause stopped is started again, and false is returned. The flag passes
     * between the two calls, so a video the user paused stays paused.
     */
    public static boolean setVideoPause(boolean resume, boolean pausedByUs) {
        MediaPlayer player = JCMediaManager.instance().mediaPlayer;
        try {
            if (resume) {
                if (pausedByUs && player != null) {
                    player.start();
                }
                return false;
            }
            if (player != null && player.isPlaying()) {
                player.pause();
                return true;
            }
        } catch (IllegalStateException e) {
            // A released player throws here; there is nothing to pause or resume.
        }
        return false;
    }
}
