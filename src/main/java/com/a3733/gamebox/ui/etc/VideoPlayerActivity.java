/*
 * Plays one video picked by the caller. start packs the video bean and the landscape flag into the
 * intent, and can add a scale-up animation from a tapped view. initView2 reads the flag to request
 * landscape. onCreate reads the bean, sets up the JC player with its url and title, loads the
 * thumbnail, and clicks the start button itself so playback begins without a tap. Back is offered
 * to the player first, and pausing releases every JC player.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * Plays one video (a web address or a file path) on a black screen, starting at once; landscape
 * turns the screen sideways. Leaving the screen stops the video.
 */
public class VideoPlayerActivity extends BaseActivity {

    public static final String EXTRA_VIDEO = "video";
    public static final String EXTRA_LANDSCAPE = "landscape";

    public JCVideoPlayerStandard videoPlayer;

    /**
     * With a view, the screen grows out of it.
     */
    public static void start(Activity activity, View view, BeanGame.VideoBean video, boolean landscape) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_VIDEO, video);
        intent.putExtra(EXTRA_LANDSCAPE, landscape);
        if (view != null) {
            // The animation grows from the view's top-left corner (0, 0) to its full width and
            // height, so the new screen appears to expand out of the tapped view.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
            ContextCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void initView2() {
        // A missing extra reads as false, so the orientation is requested only when landscape was
        // passed as true.
        if (getIntent().getBooleanExtra(EXTRA_LANDSCAPE, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BeanGame.VideoBean video = (BeanGame.VideoBean) getIntent().getSerializableExtra(EXTRA_VIDEO);
        // A missing bean or an empty url closes the screen before any view is looked up. The
        // return keeps videoPlayer unset.
        if (video == null || isTextEmpty(video.getUrl())) {
            finish();
            return;
        }
        videoPlayer = findViewById(R.id.videoPlayer);
        videoPlayer.setUp(video.getUrl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, video.getTitle());
        if (!isTextEmpty(video.getThumb())) {
            ImageLoader.load(this, video.getThumb(), videoPlayer.thumbImageView);
        }
        // performClick runs the start button's own click path, so playback begins exactly as if
        // the user had tapped it.
        videoPlayer.startButton.performClick();
    }

    @Override
    public void onBackPressed() {
        // When the player's static backPress reports that it handled the press, the activity stays
        // open. Otherwise back closes it as usual.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on every pause stops playback whenever the screen leaves the foreground, not
        // only when it is closed.
        JCVideoPlayer.releaseAllVideos();
    }
}
