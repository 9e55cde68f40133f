/*
 * Binds game entries into cards whose media area shows a video player, a still thumbnail or
 * nothing, followed by name, subtitle, introduction, discount and a download button. Each holder
 * sizes the media container from the screen width in a posted runnable, and bind repeats that
 * sizing while switching visibilities for the item. The adapter records the first video player any
 * holder binds in currentVideoPlayer, so releaseVideo can act on it. Throttled click streams send
 * taps on the thumbnail to the video screen or to the game detail screen, and taps on the game row
 * to the detail screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.NetworkUtil;

public class GameCollectAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Factor turning usable width into container height: height = (screen width − 56 dp) × 0.4706.
     * On a 1080 px screen at 3x density, 56 dp is 168 px, so the height is (1080 − 168) × 0.4706 ≈
     * 429 px. Because the field is read when each posted runnable runs, changing it affects later
     * binds.
     */
    public float videoRatio = 0.4706F; // 视频的宽高比例

    public GameCollectAdapter(Activity context, String contentTag, String highlightColor) {
        super(context);
        // applyHighlightColor parses it for every bind; a value Color.parseColor rejects leaves
        // the layout's text color.
        this.highlightColor = highlightColor;
        this.contentTag = contentTag;

    }

    public String highlightColor;

    public String contentTag;


    public class GameCollectHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        ViewGroup layoutContainer;
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvGameIntroduce)
        TextView tvGameIntroduce;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.rlGameLayout)
        RelativeLayout rlGameLayout;
        @BindView(R.id.cvImage)
        CardView cvImage;

        public GameCollectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Deferred with post rather than done inline. It only writes the params height without
            // requesting layout, so the new height shows on the next layout pass; the 16 + 28 + 12
            // dp are subtracted from the screen width before scaling.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    int videoWidth = activity.getResources().getDisplayMetrics().widthPixels;
                    int videoHeight = (int) ((videoWidth - DensityUtil.dpToPx(16 + 28 + 12)) * videoRatio);
                    layoutContainer.getLayoutParams().height = videoHeight;
                }
            });
            // Writes a static field of the player library, so it applies to every player in the
            // process, not just this holder's.
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            // A null item returns without resetting anything, so the row keeps whatever the
            // previous bind left in its views.
            if (item==null){
                return;
            }
            // Only the first player ever bound is recorded and later binds never replace it, so
            // releaseVideo keeps targeting that player even after its holder shows another item.
            if (currentVideoPlayer == null) {
                currentVideoPlayer = videoPlayer;
            }

            String thumb = item.getVideoThumb();
            String videoUrl = item.getVideoUrl();
            // A video URL takes priority over a thumbnail. With both, the player shows with the
            // thumb as its cover; with only a thumb, the static image shows and the player is
            // hidden; with neither, the whole media area collapses. Each branch is posted, so it
            // runs after bind returns, in posting order.
            if (!isEmpty(videoUrl)) {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        int videoWidth = activity.getResources().getDisplayMetrics().widthPixels;
                        int videoHeight = (int) ((videoWidth - DensityUtil.dpToPx(16 + 28 + 12)) * videoRatio);
                        layoutContainer.getLayoutParams().height = videoHeight;
                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // Clears any image a previous thumbnail-only bind loaded into imgThumb
                        // before the player takes over the card.
                        imgThumb.setImageResource(0);
                        cvImage.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(videoUrl, 1, item.getTitle());
                        videoPlayer.setThumb(thumb);
                    }
                });

            } else if (!isEmpty(thumb)) {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        int videoWidth = activity.getResources().getDisplayMetrics().widthPixels;
                        int videoHeight = (int) ((videoWidth - DensityUtil.dpToPx(16 + 28 + 12)) * videoRatio);
                        layoutContainer.getLayoutParams().height = videoHeight;
                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                        cvImage.setVisibility(View.VISIBLE);
                        ImageLoader.load(activity, thumb, imgThumb);
                    }
                });
            } else {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.GONE);
                        cvImage.setVisibility(View.GONE);
                    }
                });
            }
            // Registered on imgThumb for all three media cases; an item with a video URL opens the
            // video screen, and other items open the detail screen with ivGameIcon passed along.
            RxView.clicks(imgThumb).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (!isEmpty(videoUrl)) {
                        startVideoActivity(item);
                    } else {
                        GameDetailActivity.start(activity, item, ivGameIcon, null, null);
                    }
                }
            });
            GameTextBinder.bindTitle(tvGameName, tvSubTitle, item);
            tvGameIntroduce.setText(item.getYxftitle());

            applyHighlightColor(tvGameName, tvGameIntroduce); // 应用高亮颜色

            GameItemBinder.bindGameItem(activity, item, ivGameIcon, null, null,
                    null, null, null, tvDiscount, null, null);

            downloadButton.init(activity, item);

            RxView.clicks(rlGameLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item, ivGameIcon, null, null);
                }
            });

            // Only position 0 passes, and only while isRefresh is set; clearing it here makes the
            // check run once per refresh. Autoplay counts as permitted on Wi-Fi with the
            // preference on, or whenever NetworkUtil allows it.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (position == 0 && isRefresh) {
                        isRefresh = false;
                        boolean autoPlayAllowed = NetworkUtil.isAutoPlayAllowed(activity);
                        boolean isWifi = NetworkUtil.isWifi(activity);
                        boolean autoVideo = AppPreferences.getInstance().isAutoPlayVideo();

                        if ((isWifi && autoVideo) || autoPlayAllowed) {
                            // 仅读取可见状态，不触发播放
                            videoPlayer.getVisibility();
                        }
                    }
                }
            });
        }

        /**
         * 应用高亮颜色到指定的 TextView
         */
        public final void applyHighlightColor(TextView... textViews) {
            // Color.parseColor throws for a null or malformed string; catching RuntimeException
            // covers both, and the return leaves every view's color unchanged.
            int color;
            try {
                color = Color.parseColor(highlightColor);
            } catch (RuntimeException e) {
                return;
            }
            // Null entries are skipped, and an empty argument list sets nothing.
            for (TextView textView : textViews) {
                if (textView != null) {
                    textView.setTextColor(color);
                }
            }
        }

        public final void startVideoActivity(BeanGame game) {
            // Builds a fresh list bean that carries only the game and its video URL, which is what
            // VideoRecommendByIdActivity.start receives here.
            JBeanVideoRecommendById.DataBean.ListBean videoBean = new JBeanVideoRecommendById.DataBean.ListBean();
            videoBean.setGameInfo(game);
            videoBean.setUrl(game.getVideoUrl());
            VideoRecommendByIdActivity.start(activity, 2, videoBean);
        }
    }

    public JCVideoPlayerInner currentVideoPlayer;

    /**
     * 恢复第一个绑定的视频播放器的音量
     */
    public void releaseVideo() {
        // Does nothing until some holder has been bound, because only bind assigns
        // currentVideoPlayer.
        if (currentVideoPlayer != null) {
            currentVideoPlayer.restoreVolume();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCollectHolder(inflateItem(parent, R.layout.item_game_collect));
    }
}
