/*
 * The class is concrete but defines only onPrepared and onPlayError, both with empty bodies, so
 * every other VideoAllCallBack method comes from the interface's own defaults.
 */
package lu.torrarix.foza.SleepyFox;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Player callbacks that do nothing; callers override the ones they need (GSYVideoPlayer's
 * GSYSampleCallBack).
 */
public class VideoCallback implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
