/*
 * Stores player options in fields through chained setters that each return this, and applies them
 * all when build is handed a player. The fields start at the defaults below, so a setter only
 * needs calling for a value that differs. build does not clear the builder, so one builder can set
 * up several players with the same values.
 */
package lu.torrarix.foza.SleepyFox;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

/**
 * Collects a player's options and sets them on a player in one go (GSYVideoPlayer's
 * GSYVideoOptionBuilder).
 */
public class VideoOptionBuilder {

    /**
     * Defaults: touch gestures, auto rotation and the full-screen animation are on. Caching, the
     * landscape lock, looping and the full-screen lock are off.
     */
    private boolean isTouchWiget = true;
    private String url;
    private String videoTitle;
    private boolean cacheWithPlay;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean looping;
    /**
     * The default tag is an empty string, not null.
     */
    private String playTag = "";
    /**
     * Extra request headers. They stay null unless set and are passed to the player as they are.
     */
    private Map<String, String> mapHeadData;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private int playPosition = -22;
    /**
     * Stays null unless set. build passes null through when no callback was given.
     */
    private VideoAllCallBack videoAllCallBack;

    public VideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public VideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public VideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public VideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public VideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public VideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public VideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public VideoOptionBuilder setMapHeadData(Map<String, String> mapHeadData) {
        this.mapHeadData = mapHeadData;
        return this;
    }

    public VideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public VideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public VideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public VideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    /**
     * Every option is applied on each call, including ones never set, so a reused player is
     * brought back to these defaults.
     */
    public void build(GSYBaseVideoPlayer player) {
        player.setIsTouchWiget(isTouchWiget);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setLooping(looping);
        player.setPlayTag(playTag);
        player.setMapHeadData(mapHeadData);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedLockFull(needLockFull);
        player.setPlayPosition(playPosition);
        player.setVideoAllCallBack(videoAllCallBack);
        // setUp runs last, after every other option, and takes the three values that have no
        // setter of their own on the player: url, cache-with-play and title.
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
