/*
 * Shows a featured game as a video banner with its icon, discount, title, description and download
 * button. The constructor sizes the player from the screen width and reads the auto-play
 * conditions once. bind(position) sets up the video only when the holder is first bound or is
 * switched to another game object, so rebinding the same game leaves playback alone. The other
 * views are refilled on every bind, and tapping the row opens the game's detail screen.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.AutoPlayUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class VideoBannerHolder extends CommonBaseHolder {

    @BindView(R.id.videoPlayer)
    JCVideoPlayerInner videoPlayer;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIconTag)
    ImageView ivIconTag;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    /**
     * Height-to-width ratio of the player: a 990 px wide player gets (int) (990 * 0.5635) = 557 px
     * of height.
     */
    public float aspectRatio = 0.5635F;

    /**
     * Once true, the player is set up again only when the holder is bound to a different game.
     */
    public boolean videoSet;
    private BeanGame videoGame; // 播放器当前对应的游戏
    public boolean autoPlayAllowed; // 是否允许自动播放
    public boolean videoSettingOn; // 视频设置是否开
    public boolean hasVideo; // 是否有视频

    public VideoBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_video_banner, parent, false));

        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
        int width = DensityUtil.getScreenSize(this.activity)[0] - DensityUtil.dp2px(30);
        layoutParams.width = width;
        int height = (int) (width * aspectRatio);
        layoutParams.height = height;
        videoPlayer.requestLayout();

        // Both conditions are read only here, so a change to either after the holder is created
        // does not reach this holder.
        autoPlayAllowed = AutoPlayUtil.isAutoPlayAllowed(activity);
        videoSettingOn = AppPreferences.getInstance().isVideoSettingOn();
    }

    @Override
    public void bind(int position) {
        // The game is used without a null check, so every item shown by this holder must carry
        // one.
        final BeanGame game = adapter.getItem(position).getGame();

        // 视频
        if (!videoSet || videoGame != game) {
            // The test above compares by reference, so an equal but separate game object still
            // sets the player up again.
            videoGame = game;
            String videoUrl = game.getVideoUrl();
            hasVideo = !TextUtils.isEmpty(videoUrl);

            videoPlayer.setUp(game.getVideoUrl(), 2, game.getTitle());
            videoPlayer.setThumb(game.getVideoThumb());

            videoSet = true;

            // Auto-play starts only when both the device check and the video setting allow it, and
            // only on a fresh setup, not on every rebind.
            if (autoPlayAllowed && videoSettingOn) {
                videoPlayer.startVideo();
            }
        }

        ImageLoader.load(activity, game.getTitlepic(), ivIcon);

        String discount = game.getDiscount();
        if (TextUtils.isEmpty(discount)) {
            // INVISIBLE rather than GONE keeps the discount's space, so the title row does not
            // shift between games with and without a discount.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }
        GameTextBinder.bindTitle(tvTitle, ivIconTag, game);

        tvDesc.setText(game.getYxftitle());

        downloadButton.init(activity, game);

        // Only the first tap in each 500 ms window passes, so a double tap opens one detail
        // screen.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The discount view is passed only while it is actually on screen, and a
                        // hidden one is replaced by null.
                        GameDetailActivity.start(activity, game, ivIcon, null,
                                tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                });
    }
}
