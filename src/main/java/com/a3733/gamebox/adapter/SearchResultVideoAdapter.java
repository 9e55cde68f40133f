/*
 * Lists game search results where each row can show a playable video, a still thumbnail or no
 * media, above the game's icon, titles, tags and a download or server-list button. onCreate
 * inflates the row layout into a ViewHolder. Its bind sizes the media box from the screen width
 * and the ratio fields, picks one of three media modes from the game's video URL and thumbnail,
 * and may start the first row's video once. The autoPlay flag and currentVideoPlayer belong to the
 * adapter and are shared by all holders, and releaseVideo acts on that stored player.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.video.VideoRecommendActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.NetworkUtils;
import lu.torrarix.foza.SleepyFox.PackageUtils;

public class SearchResultVideoAdapter extends HMBaseAdapter<BeanGame> {

    public static final int TYPE_VIDEO = 1;
    /**
     * A game whose view type equals TYPE_SPECIAL gets a narrow, tall video box instead of the
     * full-width one.
     */
    public static final int TYPE_SPECIAL = 2;

    /**
     * The media box height is itemWidth times videoRatio. If dp2px(20) yields 60 on a 1080 px
     * screen, itemWidth is 1020 and the height is (int) 574.77 = 574.
     */
    public float videoRatio = 0.5635f;
    /**
     * Special items use height = width times squareRatio, so a 574 px wide box becomes (int)
     * 874.66 = 874 px tall.
     */
    public float squareRatio = 1.5238f;
    /**
     * The first bind of position 0 that runs while this is set clears it. Auto-play is therefore
     * attempted at most once for this adapter instance unless the flag is set back to true.
     */
    public boolean autoPlay = true;

    /**
     * Holds the player of the first holder bound while this field was null; later binds do not
     * reassign it.
     */
    public JCVideoPlayerInner currentVideoPlayer;

    public SearchResultVideoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_search_video));
    }

    public void releaseVideo() {
        // Does nothing until some row has been bound.
        if (currentVideoPlayer != null) {
            currentVideoPlayer.restoreVolume();
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        ViewGroup layoutContainer;

        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;

        @BindView(R.id.imgThumb)
        ImageView imgThumb;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ivTag)
                ImageView ivTag;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;

        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)  // 开服表
                View btnGmUrl;

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public int itemWidth;
        private int defaultWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Screen width minus 20 dp, used as the base for both box shapes.
            itemWidth = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(20.0f);
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on a later main-thread pass. defaultWidth records the inflated width so
                    // that non-special rows can restore it after a special row shrank the recycled
                    // box.
                    defaultWidth = layoutContainer.getLayoutParams().width;
                    layoutContainer.getLayoutParams().height = (int) (itemWidth * videoRatio);
                }
            });

            imgThumb.setAdjustViewBounds(true);
            // This is a static field on JCVideoPlayer, so the setting applies to every player, not
            // just this row.
            JCVideoPlayer.SAVE_PROGRESS = false;
        }

        @Override
        public void bind(final int position) {
            final BeanGame game = getItem(position);
            if (currentVideoPlayer == null) {
                currentVideoPlayer = videoPlayer;
            }
            final String thumb = game.getVideoThumb();
            final String videoUrl = game.getVideoUrl();
            // A non-empty video URL wins over the thumbnail; when both are empty, the whole media
            // box is hidden.
            if (!isEmpty(videoUrl)) {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        // Non-special rows reset to defaultWidth, because a recycled holder may
                        // still carry the narrow width of a special row.
                        if (game.getViewType() != TYPE_SPECIAL) {
                            int height = (int) (itemWidth * videoRatio);
                            layoutContainer.getLayoutParams().width = defaultWidth;
                            layoutContainer.getLayoutParams().height = height;
                        } else {
                            int width = (int) (itemWidth * videoRatio);
                            int height = (int) (width * squareRatio);
                            layoutContainer.getLayoutParams().width = width;
                            layoutContainer.getLayoutParams().height = height;
                        }

                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        imgThumb.setVisibility(View.VISIBLE);

                        videoPlayer.setUp(videoUrl, 1
                                , game.getTitle());
                        videoPlayer.setThumb(thumb);

                        // Auto-play is tied to position 0 and to the first such bind, so scrolling
                        // back to the top does not start it again.
                        if (position == 0 && autoPlay) {
                            autoPlay = false;


                            boolean isWifi = NetworkUtils.isWifi(activity);
                            boolean havePermission = NetworkUtils.isConnected(activity);
                            boolean autoPlayVideo = AppPreferences.getInstance().isAutoPlayVideo();

                            // && binds tighter than ||, so the video starts on Wi-Fi regardless of
                            // the preference, or on any connection when the user enabled
                            // auto-play.
                            if (havePermission && autoPlayVideo || isWifi) {
                                if (videoPlayer.getVisibility() == View.VISIBLE) {
                                    videoPlayer.startVideo();
                                }
                            }
                        }
                    }
                });

                // throttleFirst keeps only the first tap in each 500 ms window, so a double tap
                // opens one screen.
                RxView.clicks(imgThumb)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object object) throws Exception {
                                // Hands over the full item list together with this row's position.
                                VideoRecommendActivity.start(activity, 1, position, getItems());
                            }
                        });
            } else if (!isEmpty(thumb)) {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = (int) (itemWidth * videoRatio);
                        layoutContainer.getLayoutParams().width = defaultWidth;
                        layoutContainer.getLayoutParams().height = height;
                        layoutContainer.setVisibility(View.VISIBLE);
                        // Thumbnail-only rows hide the player and load the image with 8-unit
                        // rounded corners and a placeholder.
                        videoPlayer.setVisibility(View.GONE);
                        imgThumb.setVisibility(View.VISIBLE);
                        ImageLoader.loadRoundImage(activity, thumb, imgThumb, 8.0f,
                                R.drawable.shape_place_holder);
                    }
                });
            } else {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.GONE);
                        imgThumb.setVisibility(View.GONE);
                    }
                });
            }

            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, ivIconTag,
                    tvBriefContent, layoutTag, tvOtherInfo, tvDiscount,
                    ivTuijian, ivTag);

            GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);

            // Every bind resets the row to the download button; the server-list button only
            // reappears through the listener set in showDownloadButton.
            showDownloadButton(game);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // Items with class id "40" open the detail screen through startByMod.
                            // The call is made on the string constant, so a null class id does
                            // not throw.
                            if ("40".equals(game.getClassid())) {
                                GameDetailActivity.startByMod(activity, game, ivGameIcon,
                                        true);
                            } else {
                                // The discount view is passed only while it is on screen;
                                // otherwise null is passed.
                                GameDetailActivity.start(activity, game,
                                        ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
        }

        // 初始化下载
        public final void showDownloadButton(final BeanGame game) {
            // Holders are recycled, so a server-list button left visible by a previous game must
            // be hidden first.
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);

            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    // 已安装的用户再显示开服表
                    if (downloadInfo != null) {
                        // The swap needs three things at once: state 5 reported by the download
                        // info, the game installed on the device, and a non-empty GM URL.
                        if (5 == downloadInfo.getState()) {
                            if (isGameInstalled(game) && !isEmpty(game.getGmUrl())) {
                                showGmUrlButton(game);
                            }
                        }
                    }
                }
            });
        }

        public final boolean isGameInstalled(BeanGame game) {
            // A null game or an empty package name counts as not installed, without calling
            // PackageUtils.
            if (null == game) {
                return false;
            }
            if (TextUtils.isEmpty(game.getPackageName())) {
                return false;
            }
            return PackageUtils.isInstalled(activity, game.getPackageName());
        }


        // 开服表
        public final void showGmUrlButton(final BeanGame game) {
            // Replaces the download button in the same slot, so the two buttons are never shown
            // together.
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            GMWebViewActivity.start3733(activity, game.getGmUrl());
                            // The analytics event is sent after the web screen is started.
                            Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });
        }
    }
}
