// Stand-in for GSYVideoPlayer (CarGuo, not served by any registry): turns the screen with the
// player. This build never turns it, so going back to portrait needs no wait.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
    }

    /** Back to portrait; the delay to wait for the turn, in ms. */
    public int backToProtVideo() {
        return 0;
    }

    public void setEnable(boolean enable) {
    }

    public void releaseListener() {
    }
}
