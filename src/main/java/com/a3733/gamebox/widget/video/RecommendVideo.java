/*
 * A video player built on GSYVideoPlayer's standard player. Inline it hides the top bar, time
 * labels, fullscreen, speaker, back and title views, and it shows them only in fullscreen. The
 * cover is either a blurred copy of an image loaded by Glide or a drawable resource, and both
 * sources are remembered so startWindowFullscreen can copy them onto the fullscreen instance.
 * suppressControls starts false and becomes true after a tap on the video or a seek. While it is
 * false, the playing and buffering states hide the bottom bar and start button, and
 * changeUiToNormal clears it again. Manager lookup, release and leaving fullscreen go through
 * VideoPlayerManager, while the speaker button toggles mute on the global GSYVideoManager.
 */
package com.a3733.gamebox.widget.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.BlurUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import lu.torrarix.foza.SleepyFox.VideoPlayerManager;

public class RecommendVideo extends StandardGSYVideoPlayer {

    public ImageView coverImage;
    public String coverUrl;
    public int coverPosition;
    /**
     * 0 means no resource cover; startWindowFullscreen checks it only when coverUrl is null.
     */
    public int coverResId = 0;
    public View topLayout;
    public boolean suppressControls;

    public ImageView speakerButton; // 开启或静音

    public RecommendVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecommendVideo(Context context) {
        super(context);
    }

    public RecommendVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super.init inflates getLayoutId() into this view, so the findViewById lookups must come
     * after it.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        coverImage = findViewById(R.id.thumbImage);
        topLayout = findViewById(R.id.layout_top);
        speakerButton = findViewById(R.id.speaker);

        // The thumb layout is made visible for state -1, normal or error, that is, whenever the
        // player is not in a playback state.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Each instance starts in the inline form, and its speaker button gets its own throttled
        // click subscription.
        setFullscreenViewVisibility(false);

        bindSpeakerClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_recommend;
    }

    /**
     * Loads with the application context, so Glide ties the request to the application's lifecycle
     * rather than to an activity.
     */
    private void setBannerBg(String url) {
        Glide.with(getContext().getApplicationContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            // The bitmap is first shrunk to 50x50 and then blurred with radius 15,
                            // so the blur works on only 2500 pixels before the ImageView stretches
                            // the result.
                            Bitmap bitmap = Bitmap.createScaledBitmap(resource, 50, 50, true);
                            resource = BlurUtil.blur(RecommendVideo.this.getContext().getApplicationContext(),
                                    bitmap, 15.0F);
                            getCoverImage(RecommendVideo.this).setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Remembers url and position for startWindowFullscreen, then starts the asynchronous load;
     * coverImage keeps its previous content until Glide delivers.
     */
    public void loadCoverImage(String url, int res) {
        coverUrl = url;
        coverPosition = res;
        setBannerBg(coverUrl);
    }

    /**
     * Sets the drawable directly, without blur. coverUrl is left untouched, so a URL loaded
     * earlier still wins when going fullscreen.
     */
    public void loadCoverImageBy(int resId, int res) {
        coverResId = resId;
        coverPosition = res;
        coverImage.setImageResource(coverResId);
    }

    /**
     * The static accessors give the anonymous inner classes below access to this instance's views.
     */
    public static ImageView getCoverImage(RecommendVideo video) {
        return video.coverImage;
    }

    public static ImageView getSpeakerButton(RecommendVideo video) {
        return video.speakerButton;
    }

    public static void returnToNormal(RecommendVideo video) {
        video.backToNormal();
    }

    /**
     * throttleFirst passes the first click and drops any others within the next 1000 ms, so a
     * double tap toggles mute only once. The icon is chosen from the flag read back after
     * toggling, with ic_speaker_quiet shown when muted.
     */
    public final void bindSpeakerClick() {
        RxView.clicks(speakerButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GSYVideoManager.instance()
                                .setNeedMute(!GSYVideoManager.instance().isNeedMute());
                        getSpeakerButton(RecommendVideo.this).setImageResource(GSYVideoManager.instance().isNeedMute() ?
                                R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
                    }
                });
    }

    /**
     * Each view is null-checked before its visibility is set. true makes the views VISIBLE and
     * false makes them GONE, and refreshView then re-syncs the speaker icon with the mute flag.
     */
    public void setFullscreenViewVisibility(boolean isFullscreen) {
        if (topLayout != null)
            topLayout.setVisibility(isFullscreen ? VISIBLE : GONE);

        if (mCurrentTimeTextView != null)
            mCurrentTimeTextView.setVisibility(isFullscreen ? VISIBLE : GONE);
        if (mTotalTimeTextView != null)
            mTotalTimeTextView.setVisibility(isFullscreen ? VISIBLE : GONE);

        if (mFullscreenButton != null)
            mFullscreenButton.setVisibility(isFullscreen ? VISIBLE : GONE);

        if (speakerButton != null)
            speakerButton.setVisibility(isFullscreen ? VISIBLE : GONE);

        if (getBackButton() != null)
            getBackButton().setVisibility(isFullscreen ? VISIBLE : GONE);

        if (getTitleTextView() != null)
            getTitleTextView().setVisibility(isFullscreen ? VISIBLE : GONE);

        refreshView();
    }

    /**
     * Reads the global mute flag 50 ms later; posting on the speaker button runs the update on the
     * UI thread.
     */
    public void refreshView() {
        if (speakerButton != null) {
            speakerButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSpeakerButton(RecommendVideo.this).setImageResource(GSYVideoManager.instance().isNeedMute() ?
                            R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
                }
            }, 50);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the base player built the fullscreen copy as a RecommendVideo.
        final RecommendVideo sampleVideo = (RecommendVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // The URL cover takes precedence over the resource cover; with neither set, the copy
        // receives no cover from here.
        if (coverUrl != null) {
            sampleVideo.loadCoverImage(coverUrl, coverPosition);
        } else {
            if (coverResId != 0) {
                sampleVideo.loadCoverImageBy(coverResId, coverPosition);
            }
        }
        return sampleVideo;
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.jc_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.jc_click_error_selector);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                imageView.setImageResource(R.drawable.jc_click_replay_selector);
            } else {
                imageView.setImageResource(R.drawable.jc_click_play_selector);
            }
        }
    }

    /**
     * 全屏切换
     */
    @Override
    public boolean backFromFull(Context context) {
        // Leaving fullscreen here, releasing in releaseVideos and the lookup in getGSYVideoManager
        // all go through VideoPlayerManager.
        return VideoPlayerManager.backFromWindowFull(context);
    }

    /**
     * 释放
     */
    @Override
    public void releaseVideos() {
        VideoPlayerManager.releaseAllVideos();
    }

    /**
     * 获取管理的器
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // initContext runs on every lookup and passes the application context, which outlives any
        // activity that holds this view.
        VideoPlayerManager.instance().initContext(getContext().getApplicationContext());
        return VideoPlayerManager.instance();
    }

    /**
     * 自定义隐藏view
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        // A request to make the thumb layout invisible or gone is dropped, so the cover stays once
        // shown. Showing it, and every request for other views, passes through to the base.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * 准备完成开始播放后隐藏底部栏和开始按钮
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback starts, the bottom bar and start button are hidden and the bottom progress
        // bar is shown in their place.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * 点击切换控件显示，全屏锁屏时只显示锁按钮
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen only the lock button is shown, and suppressControls is left
        // unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mIfCurrentIsFullscreen)
            setFullscreenViewVisibility(true);
        else setFullscreenViewVisibility(false);
        // Set before the base toggles the UI, so later playing and buffering callbacks, including
        // any the toggle triggers, leave the bottom bar and start button alone.
        suppressControls = true;
        super.onClickUiToggle(e);
    }

    /**
     * 缓冲时未点击过则隐藏底部栏和开始按钮
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!suppressControls) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    /**
     * 播放时未点击过则隐藏底部栏和开始按钮
     */
    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!suppressControls) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        // Unlike the playing and buffering cases, preparing hides the bottom bar and start button
        // whatever suppressControls holds.
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // With the flag cleared, the next playback hides the controls again until the user taps or
        // seeks.
        suppressControls = false;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts as interaction, just like a tap on the video.
        suppressControls = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // 没有播放
        if (!getGSYVideoManager().isPlaying()) {
            onVideoResume(false);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                // 只读取封面可见性，不做处理
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            // 只读取封面可见性，不做处理
        }
    }

    /**
     * These ids tag the small-window and fullscreen copies; clearFullscreenLayout finds the
     * fullscreen copy by getFullId.
     */
    @Override
    public int getSmallId() {
        return R.id.small_id;
    }

    @Override
    public int getFullId() {
        return R.id.full_id;
    }
    @Override
    public void clearFullscreenLayout() {
        // Nothing happens until the fullscreen entry animation has ended, so a back press during
        // that animation is ignored.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        // backToProtVideo returns how long to wait for the rotation back to portrait. The
        // orientation helper is then disabled, its listener is released and the reference is
        // dropped.
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // Without the fullscreen animation, the rotation delay is discarded and the inline player
        // is restored at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }
        // The fullscreen copy is looked up by getFullId in the activity's content root and marked
        // as not fullscreen; the cast assumes it is a RecommendVideo.
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            RecommendVideo sampleVideo = (RecommendVideo) oldF;
            sampleVideo.mIfCurrentIsFullscreen = false;
        }
        // A delay of 0 restores the player immediately; otherwise backToNormal runs after delay ms
        // through this view's message queue.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    returnToNormal(RecommendVideo.this);
                }
            }, delay);
        }
    }

    /**
     * 需要把数据传递给全屏和小视频的
     */
    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        RecommendVideo jzFrom = (RecommendVideo) from;
        RecommendVideo jzTo = (RecommendVideo) to;
        // Copies the animation flag so the copy makes the same choice in clearFullscreenLayout
        // about waiting for the rotation.
        jzTo.mShowFullAnimation = jzFrom.mShowFullAnimation;
    }
}
