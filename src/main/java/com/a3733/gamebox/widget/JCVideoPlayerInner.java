/*
 * Adds to the standard player a thumbnail loader, a flag telling whether the user paused it by
 * tapping start, and a listener called on every UI state change with whether it is now playing.
 * The static helpers act on the shared media player and player manager, not on one instance:
 * leaving full screen, releasing all players, and pausing or resuming on a screen's lifecycle,
 * where setVideoPause returns a flag the caller must hand back on the next call.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * The in-page video player of game details, trade screenshots and lists: JieCao's standard
 * player with a thumbnail URL, a record of whether the user paused it, and a status listener
 * told when playback starts or stops.
 */
public class JCVideoPlayerInner extends JCVideoPlayerStandard {

    /**
     * Set on each tap of the start button; true only when that tap came while playing.
     */
    private boolean userPause;
    private boolean isTotallyShow;
    private VideoStatusListener videoStatusListener;

    public JCVideoPlayerInner(Context context) {
        super(context);
    }

    public JCVideoPlayerInner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumb(String url) {
        ImageLoader.loadImage(getContext(), url, thumbImageView);
    }

    @Override
    public void onClick(View v) {
        // A tap on the start button while playing is the user's own pause.
        if (v.getId() == fm.jiecao.jcvideoplayer_lib.R.id.start) {
            // True for a tap that pauses playback, false for a tap that starts it, so the flag
            // follows the last tap.
            userPause = currentState == CURRENT_STATE_PLAYING;
        }
        super.onClick(v);
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        // Runs after the base class has applied the state, and reports true only for the playing
        // state.
        super.setUiWitStateAndScreen(state);
        if (videoStatusListener != null) {
            videoStatusListener.onVideoStatus(state == CURRENT_STATE_PLAYING);
        }
    }

    public boolean isUserPause() {
        return userPause;
    }

    public void setIsTotallyShow(boolean isTotallyShow) {
        this.isTotallyShow = isTotallyShow;
    }

    /**
     * Sets the playing video back to full volume.
     */
    public void restoreVolume() {
        if (JCMediaManager.instance().mediaPlayer != null) {
            JCMediaManager.instance().mediaPlayer.setVolume(1f, 1f);
        }
    }

    public void clearFullScreen() {
        // Does nothing unless this player is the one shown full screen.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            JCVideoPlayer.backPress();
        }
    }

    /**
     * Leaves full screen for whichever player is in it, like the back key.
     */
    public static void sClearFullScreen() {
        // A second-floor player exists only while a full-screen copy is shown.
        if (JCVideoPlayerManager.getSecondFloor() != null) {
            JCVideoPlayer.backPress();
        }
    }

    public static void sRelease() {
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Resumes (resume true, the screen shown again) or pauses the shared player on a screen's
     * resume/pause. Returns the new "paused by us" flag: only a playing video is paused, only one
     * paused here is resumed.
     */
    public static boolean setVideoPause(boolean resume, boolean pausedByUs) {
        // With no current player or no media player there is nothing to pause or resume, and the
        // flag is reset to false.
        if (isReleased() || JCMediaManager.instance().mediaPlayer == null) {
            return false;
        }
        if (!resume) {
            // Only an actually playing video is paused; e.g. after the user paused it themselves
            // the old flag is returned, so a later resume does not restart it.
            if (JCMediaManager.instance().mediaPlayer.isPlaying()) {
                JCMediaManager.instance().mediaPlayer.pause();
                return true;
            }
            return pausedByUs;
        }
        // Restarts only a video this helper paused, then clears the flag in every resume case.
        if (pausedByUs) {
            JCMediaManager.instance().mediaPlayer.start();
        }
        return false;
    }

    /**
     * True when no player holds the shared media player, i.e. it has been released.
     */
    public static boolean isReleased() {
        return JCVideoPlayerManager.getCurrentJcvd() == null;
    }

    public void setOnVideoStatusListener(VideoStatusListener videoStatusListener) {
        this.videoStatusListener = videoStatusListener;
    }

    public interface VideoStatusListener {
        void onVideoStatus(boolean playing);
    }
}
