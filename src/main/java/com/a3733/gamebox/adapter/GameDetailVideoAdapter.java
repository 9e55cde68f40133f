/*
 * Shows the recommended videos of a game as list rows, each with a video player, a thumbnail and a
 * title. Each holder sets its container's height from the screen width and sets up its player with
 * the item's MP4 or fallback URL. Only the first row bound at position 0 may auto-play, and only
 * once. Tapping the image or the row opens VideoRecommendByIdActivity with the whole item list and
 * the current page. currentPlayer keeps the first player ever bound, and releaseVideo works on
 * that player alone.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.NetworkUtil;

public class GameDetailVideoAdapter extends HMBaseAdapter<JBeanVideoRecommendById.DataBean.ListBean> {
    /**
     * Set once, from the first holder bound, and never reassigned here, so later holders' players
     * are not tracked.
     */
    public JCVideoPlayerInner currentPlayer;
    /**
     * Container height is itemWidth times this value: at density 3 on a 1080 px screen, itemWidth
     * is 1080 - 60 = 1020 and the height is (int)(1020 * 0.5635) = 574.
     */
    public float aspectRatio = 0.5635f;
    public float fallbackRatio = 1.5238f;
    public BeanGame game;
    /**
     * Set by the caller and passed on to the detail screen along with the items.
     */
    public int page;
    /**
     * Cleared on the first auto-play attempt even if the player does not start, so rebinding
     * position 0 never tries again.
     */
    public boolean autoPlayPending = true;

    public GameDetailVideoAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_detail_video));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.llVideo)
        View llVideo;
        @BindView(R.id.layoutContainer)
        ViewGroup layoutContainer;
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.tvVideoTitle)
        TextView tvVideoTitle;
        @BindView(R.id.img)
        View img;

        public int itemWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Subtracts a 20 dp margin from the screen width; this is worked out once per holder,
            // not per bind.
            itemWidth = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(20.0f);
            // Posted so the params exist once the view is attached; the height is written straight
            // into the params and applies at the next layout pass.
            layoutContainer.post(() -> layoutContainer.getLayoutParams().height =
                    (int) (itemWidth * aspectRatio));
            imgThumb.setAdjustViewBounds(true);
            // This is a static flag, so it turns off progress saving for every JCVideoPlayer, not
            // only this row's.
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        @Override
        public void bind(int position) {
            JBeanVideoRecommendById.DataBean.ListBean bean = getItem(position);
            if (currentPlayer == null)
                currentPlayer = videoPlayer;
            String snapshot = bean.getSnapshot();
            // Uses the MP4 address when it is non-empty, otherwise the generic url.
            String url = TextUtils.isEmpty(bean.getVodMp4()) ?
                    bean.getUrl() : bean.getVodMp4();
            // Runs after the current frame and captures this bind's bean and position, so if the
            // holder is rebound first, each queued setup still runs in order and the last one
            // wins.
            layoutContainer.post(() -> {
                videoPlayer.setUp(url, 1, bean.getTitle());
                videoPlayer.setThumb(snapshot);
                // Auto-play the first item once: on Wi-Fi, or on mobile data when enabled
                if (position == 0 && autoPlayPending) {
                    autoPlayPending = false;
                    boolean isWifi = NetworkUtil.isWifiConnected(activity);
                    boolean isMobileData = NetworkUtil.isMobileConnected(activity);
                    boolean isAutoPlay = AppPreferences.getInstance().isAutoPlayVideo();
                    // && binds tighter than ||, so this reads (mobile data and auto-play enabled)
                    // or Wi-Fi, and in either case the player must be visible.
                    if ((isMobileData && isAutoPlay || isWifi)
                            && videoPlayer.getVisibility() == View.VISIBLE)
                        videoPlayer.startVideo();
                }
            });
            ImageLoader.loadImage(activity, bean.getSnapshot(),
                    imgThumb, 1.0f, R.drawable.shape_place_holder);
            tvVideoTitle.setText(bean.getTitle());
            // throttleFirst lets only the first tap in each 500 ms window through; the whole-row
            // listener below uses a 1000 ms window.
            RxView.clicks(img)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            launchDetail(activity, position, bean);
                        }
                    });
            RxView.clicks(llVideo)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            launchDetail(activity, position, bean);
                        }
                    });
        }

        public final void launchDetail(Activity activity, int position,
                                       JBeanVideoRecommendById.DataBean.ListBean bean) {
            // Passes the full item list and the current page, not just the tapped bean, so the
            // next screen gets the whole list and the page number.
            VideoRecommendByIdActivity.start(activity, 4, position, bean, getItems(), getPage());
        }
    }

    public void releaseVideo() {
        if (null != currentPlayer) {
            // Only restores the volume of the tracked player; it does not stop or release
            // playback.
            currentPlayer.restoreVolume();
        }
    }
}
