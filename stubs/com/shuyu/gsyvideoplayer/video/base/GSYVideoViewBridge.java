// Stand-in for GSYVideoPlayer (CarGuo, not served by any registry): the player engine a view
// drives. This build has no decoder, so no engine ever plays.
package com.shuyu.gsyvideoplayer.video.base;

/**
 * The library's bridge declares many more methods.
 */
public interface GSYVideoViewBridge {

    boolean isPlaying();

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);
}
