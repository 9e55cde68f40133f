// Stand-in for GSYVideoPlayer (CarGuo, not served by any registry): what a player tells its
// owner. With no decoder here, a start ends in onPlayError.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
