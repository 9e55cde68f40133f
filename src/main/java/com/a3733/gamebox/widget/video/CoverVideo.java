/*
 * Extends the GSY standard player with a cover thumbnail, a mute toggle and quieter controls:
 * while playing or buffering, the bottom bar and start button stay hidden until the user taps or
 * starts dragging the seek bar. init binds the layout views, posts a replacement gesture detector,
 * hides the back button and title, and wires the speaker button to the mute flag held by the
 * GSYVideoManager singleton. The cover source is remembered so startWindowFullscreen can load it
 * into the fullscreen copy and refresh that copy's speaker icon. clearFullscreenLayout and
 * showSmallVideo hide or rearrange the bars for leaving fullscreen and for small-window mode.
 * userInteracting is the shared state: taps and seek-bar drags set it, and changeUiToNormal clears
 * it.
 */
package com.a3733.gamebox.widget.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CoverVideo extends StandardGSYVideoPlayer {

    /**
     * Target for both cover loaders.
     */
    public ImageView thumbImage;
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;
    /**
     * Its icon mirrors the global mute flag, not a per-player setting.
     */
    public ImageView speakerIcon;

    /**
     * When non-null it takes priority over coverResId when the cover is copied to fullscreen.
     */
    public String coverUrl;
    /**
     * Zero means no resource cover has been set.
     */
    public int coverResId = 0;

    /**
     * Used as the Glide placeholder and error image, and passed on to the fullscreen copy.
     */
    public int coverPlaceholderRes;

    public CoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * When true and not fullscreen, each intercepted touch asks the parent not to intercept the
     * gesture.
     */
    public boolean linkScroll = false;

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        topLayout = (LinearLayout) findViewById(R.id.layout_top);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        speakerIcon = findViewById(R.id.speaker);
        // Shows the cover area in the unset (-1), normal and error states, so the thumbnail is
        // visible before playback starts.
        if (mThumbImageViewLayout != null
                && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Runs on a later pass of the message loop, after init and the constructor have returned,
        // and overwrites the gestureDetector field with this listener.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                    public boolean onDoubleTap(MotionEvent e) {
                        touchDoubleUp(e);
                        return super.onDoubleTap(e);
                    }

                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }

                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A single tap toggles the controls only when no seek, volume or
                        // brightness swipe is in progress.
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }
                });
            }
        });
        // The back button and title start hidden; startWindowFullscreen shows them.
        setLayoutTopVisibility(false);
        bindSpeakerClick();
    }

    public final void bindSpeakerClick() {
        // throttleFirst keeps only the first tap in each second. Because the flag lives in the
        // manager singleton, toggling it here mutes every player that reads it.
        RxView.clicks(speakerIcon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute());
                        speakerIcon.setImageResource(
                                GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_speaker_quiet
                                        : R.drawable.ic_speaker);
                    }
                });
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
                // Every state other than playing, error and auto-complete gets the play icon.
                imageView.setImageResource(
                        R.drawable.jc_click_play_selector);
            }
        }
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url, int res) {
        this.coverUrl = url;
        this.coverPlaceholderRes = res;
        // frame(1000000) asks Glide for the frame at one second (the value is in microseconds)
        // when the URL points to a video.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(res)
                                .placeholder(res)
                )
                .load(url)
                .into(thumbImage);
    }

    /**
     * 加载封面
     */
    public void loadCoverImageBy(int resId, int res) {
        // Leaves coverUrl as it is, so a URL set earlier still wins when the cover is copied to
        // fullscreen.
        this.coverResId = resId;
        this.coverPlaceholderRes = res;
        thumbImage.setImageResource(coverResId);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Resets interaction so the next playback starts with its controls hidden again.
        userInteracting = false;
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // Controls stay hidden during playback until a tap or seek drag has set userInteracting.
        if (!userInteracting) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (!userInteracting) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Preparing hides these controls whether or not the user has interacted.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // Resets the progress and time display to zero when playback completes.
        setTextAndProgress(0, true);
        hideSmallVideo();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // After preparing, only the thin bottom progress bar stays visible.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setTextAndProgress(0, true);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen, a tap only brings back the lock button and leaves userInteracting
        // unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Set before calling super, so any changeUiTo… override reached from the toggle already
        // sees the user interaction.
        userInteracting = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // The cover area can be shown through this method but never hidden; the surface callbacks
        // below hide it by calling setVisibility directly.
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    public void setLayoutTopVisibility(boolean visible) {
        if (getBackButton() != null)
            getBackButton().setVisibility(visible ? View.VISIBLE : View.GONE);
        if (getTitleTextView() != null)
            getTitleTextView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLinkScroll(boolean linkScroll) {
        this.linkScroll = linkScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stops an enclosing scroll container from taking over drags aimed at the player, but only
        // outside fullscreen.
        if (linkScroll && !isIfCurrentIsFullscreen()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void clearFullscreenLayout() {
        // The top bar is hidden even when the method returns early because the fullscreen
        // animation has not finished.
        setLayoutTopVisibility(false);
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // backToProtVideo returns the delay needed to rotate back; the orientation helper is
            // then disabled and released.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        // Without the fullscreen animation, the return to normal happens at once.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        //最大化执行先清除全屏
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            // The cast assumes the fullscreen copy is a CoverVideo, the same assumption
            // startWindowFullscreen makes.
            CoverVideo gsyVideoPlayer = (CoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        // Waits the rotation delay, when there is one, before restoring the normal layout.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    /****************************全屏处理*****************************/

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        setLayoutTopVisibility(true);
        // The returned player is a separate fullscreen copy, so the cover and speaker icon must be
        // set on it explicitly.
        CoverVideo gsyVideoPlayer = (CoverVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        if (coverUrl != null) {
            gsyVideoPlayer.loadCoverImage(coverUrl, coverPlaceholderRes);
        } else if (coverResId != 0) {
            gsyVideoPlayer.loadCoverImageBy(coverResId, coverPlaceholderRes);
        }
        // Updates the copy's speaker icon to the shared mute state after a short delay.
        gsyVideoPlayer.refreshView();
        return gsyVideoPlayer;
    }

    /**
     * Read by changeUiToPlayingShow and changeUiToPlayingBufferingShow to decide whether to keep
     * controls hidden.
     */
    public boolean userInteracting;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts as interaction, so the controls stay visible afterwards.
        userInteracting = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // 非默认渲染方式时隐藏封面
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hides the cover once the surface reports an update, so the first frame replaces it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        if (mAudioManager != null) {
            // Releases audio focus right after super.startPrepare, so this player does not keep
            // holding focus while it plays.
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        CoverVideo coverFrom = (CoverVideo) from;
        // Only the full-animation flag is copied beyond what the base class copies.
        CoverVideo coverTo = (CoverVideo) to;
        coverTo.mShowFullAnimation = coverFrom.mShowFullAnimation;
    }

    /**
     * 延迟刷新静音按钮图标
     */
    public void refreshView() {
        // Runs 50 ms later on the icon's queue and reads the mute flag at that moment.
        if (speakerIcon != null)
            speakerIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    speakerIcon.setImageResource(
                            GSYVideoManager.instance().isNeedMute() ? R.drawable.ic_speaker_quiet
                                    : R.drawable.ic_speaker);
                }
            }, 50);
    }

    @Override
    public CoverVideo showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        CoverVideo s = (CoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        s.mStartButton.setVisibility(GONE);
        // The small-window copy drops its start button; later code using s.mStartButton must allow
        // for null.
        s.mStartButton = null;
        // This hides the top bar of this player, not the small copy; the copy's bottom layout is
        // hidden on the next line.
        setLayoutTopVisibility(false);
        s.getLayoutBottom().setVisibility(GONE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                s.getLayoutParams();
        // Right-aligns the small window. Example: screen width 1080 and size.x 540 give a left
        // margin of 540; the top margin is 60 dp plus the action bar and status bar heights when
        // their flags are set.
        int leftMargin = CommonUtil.getScreenWidth(mContext) - size.x;
        int topMargin = CommonUtil.dip2px(mContext, 60);
        if (actionBar) {
            // Casts mContext to Activity, so this branch requires an activity context.
            topMargin += CommonUtil.getActionBarHeight((Activity) mContext);
        }
        if (statusBar) {
            topMargin += CommonUtil.getStatusBarHeight(mContext);
        }
        lp.setMargins(leftMargin, topMargin, 0, 0);
        return s;
    }

    public LinearLayout getLayoutBottom() {
        return bottomLayout;
    }

    /**
     * Returns the texture container, the view that holds the video surface.
     */
    public View getSmallFullscreen() {
        return mTextureViewContainer;
    }
}
