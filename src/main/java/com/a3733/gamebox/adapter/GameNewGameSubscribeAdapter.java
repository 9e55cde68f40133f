/*
 * Shows a list of games in which each row can carry a date header, game details, a download or GM
 * button and an optional video or cover image. The adapter builds every row from one layout
 * whatever the view type. Each ViewHolder binds its views through Butter Knife in its constructor,
 * then in bind fills them from the BeanGame at that position. bind compares the item with the
 * previous one to decide on the date header and passes icon, tags and title text to helper
 * binders. It then sets up the download button, whose listener can swap it for a GM button once
 * the game is installed. The player of the first holder bound is kept on the adapter so
 * releaseVideo can restore its volume.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.ScreenUtils;

public class GameNewGameSubscribeAdapter extends HMBaseAdapter<BeanGame> {

    public static final int TYPE_TODAY = 1;

    /**
     * Player of the first holder bound while this field was null; bind fills it only once, and
     * releaseVideo acts on this one player.
     */
    public JCVideoPlayerInner videoPlayer;

    public GameNewGameSubscribeAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_game_new_game_subscribe));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.llItem)
        View llItem;

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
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
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.layoutBtn)
        View layoutBtn;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.layoutContainer)
        FrameLayout layoutContainer;
        @BindView(R.id.tvInfo)
        TextView tvInfo;

        /**
         * Height over width of the media area, 9/16 for a 16:9 frame.
         */
        public float aspectRatio = 9f / 16f;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views must be bound before the styling below reads them.
            ButterKnife.bind(this, itemView);

            tvAddDate.setBackgroundColor(Color.WHITE);
            // darkMode is read when the holder is created, so it only affects holders built after
            // it is set.
            if (GameNewGameSubscribeAdapter.this.darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

            // 设置视频播放器宽高比为16:9
            // 计算高度：宽度 * (9/16)
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutContainer.getLayoutParams();
            // Height is the screen width minus 56 dp, times aspectRatio; e.g. a 1080 px screen
            // where dpToPx(56) is 168 gives (1080 - 168) * 0.5625 = 513 px, with the cast
            // truncating. The layout params cast requires layoutContainer's parent to be a
            // LinearLayout.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(56.0f)) * aspectRatio);
            layoutContainer.setLayoutParams(layoutParams);
        }

        /**
         * 绘制内容布局
         */
        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);

            // The start time text is computed once and reused for the header text and for the
            // comparison with the previous item.
            String startTimeText = getStartTimeText(item);
            updateDateHeader(position, item, startTimeText);

            GameItemBinder.bindGameItem(GameNewGameSubscribeAdapter.this.activity, item, ivGameIcon,
                    tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian,null);

            GameTextBinder.bindTitle(tvTitle, tvSubTitle, item);

            bindDownloadButton(item);

            // Only the first holder bound stores its player on the adapter; later holders do not
            // replace it.
            if (GameNewGameSubscribeAdapter.this.videoPlayer == null) {
                GameNewGameSubscribeAdapter.this.videoPlayer = videoPlayer;
            }
            imgThumb.setAdjustViewBounds(true);
            // Static flag on the player library, set again on every bind.
            JCVideoPlayer.SAVE_PROGRESS = true;

            // 设置标签显示
            String yxftitle = item.getYxftitle();
            if (!TextUtils.isEmpty(yxftitle)) {
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(yxftitle);
            } else {
                tvInfo.setVisibility(View.GONE);
            }

            // 检查是否有视频封面图、视频
            String videoThumb = item.getVideoThumb();
            String videoUrl = item.getVideoUrl();
            // Each branch posts its visibility changes to the container's queue, so they run after
            // bind returns. A holder rebound before they run gets both runnables in posting order,
            // and the later bind's state is the one left.
            if (!GameNewGameSubscribeAdapter.this.isEmpty(videoUrl)) { // 有视频，绘制视频播放界面
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        imgThumb.setImageDrawable(null);
                        imgThumb.setVisibility(View.VISIBLE);

                        // 配置视频播放器
                        videoPlayer.setUp(videoUrl, 1, item.getTitle());

                        // 设置封面图
                        videoPlayer.setThumb(videoThumb);
                    }
                });
            } else if (!GameNewGameSubscribeAdapter.this.isEmpty(videoThumb)) { // 无视频但有封面图，异步加载封面图
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                        imgThumb.setVisibility(View.VISIBLE);
                        ImageLoader.loadRoundImage(GameNewGameSubscribeAdapter.this.activity, videoThumb, imgThumb, 8.0f, R.drawable.shape_place_holder, 95);
                    }
                });
            } else { // 既无视频也无封面图，则不显示该界面
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.GONE);
                        imgThumb.setVisibility(View.GONE);
                    }
                });
            }

            // 没有视频时，点击封面图进入详情
            RxView.clicks(imgThumb).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Uses the videoUrl captured in this bind; when the item has a video,
                            // thumbnail clicks do nothing here.
                            if (GameNewGameSubscribeAdapter.this.isEmpty(videoUrl)) {
                                GameDetailActivity.start(GameNewGameSubscribeAdapter.this.activity, item, ivGameIcon, null, null);
                            }
                        }
                    });

            // 点击游戏条目，跳转进入游戏详情页
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // tvDiscount is passed only while it is shown on screen, otherwise
                            // null.
                            GameDetailActivity.start(GameNewGameSubscribeAdapter.this.activity, item, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

        /**
         * Returns an empty string for a null item, so callers can compare texts without a null
         * check.
         */
        public final String getStartTimeText(BeanGame item) {
            if (item == null) {
                return "";
            }
            return item.getStartTimeString(false);
        }

        /**
         * Picks the row background from the next item. The rounded-bottom shape closes the card
         * when there is no next item or its start time text differs. Flat white continues the card
         * when the next row shares the same text.
         */
        public final void updateItemBackground(String startTimeText, BeanGame nextItem) {
            if (nextItem == null) {
                layoutItem.setBackgroundResource(R.drawable.shape_white_r12_bottom);
                return;
            }
            if (startTimeText.equals(getStartTimeText(nextItem))) {
                layoutItem.setBackgroundColor(Color.WHITE);
            } else {
                layoutItem.setBackgroundResource(R.drawable.shape_white_r12_bottom);
            }
        }

        public final boolean isGameInstalled(BeanGame item) {
            // True only when the item has a non-empty package name and that package is installed
            // on the device.
            return item != null && !TextUtils.isEmpty(item.getPackageName())
                    && PackageUtils.isAppInstalled(GameNewGameSubscribeAdapter.this.activity, item.getPackageName());
        }

        public final void setupGmClick(BeanGame item) {
            // Swaps the download button for the GM button; a click opens the item's GM URL in a
            // web page and logs the into_gm_form_list event.
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(GameNewGameSubscribeAdapter.this.activity, item.getGmUrl());
                            Analytics.getInstance().onEvent(GameNewGameSubscribeAdapter.this.activity, "into_gm_form_list");
                        }
                    });
        }

        public final void updateDateHeader(int position, BeanGame item, String startTimeText) {
            // The first row always gets a header. Any other row gets one only when its newstime
            // and its start time text both differ from the previous item's and its newstime is not
            // today. For example, two items with the same start time text share one header, and a
            // today item never gets a header after position 0.
            if (position == 0) {
                showDate(startTimeText, true);
            } else if (!item.getNewstime().equals(getItem(position - 1).getNewstime())
                    && !startTimeText.equals(getStartTimeText(getItem(position - 1)))
                    && !CountdownUtil.isToday(item.getNewstimeLong())) {
                showDate(startTimeText, true);
            } else {
                showDate(startTimeText, false);
            }
        }

        public final void bindDownloadButton(BeanGame item) {
            // Visibility is reset on every bind because a recycled holder may still show the GM
            // button from an earlier item.
            layoutBtn.setVisibility(View.VISIBLE);
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(GameNewGameSubscribeAdapter.this.activity, item);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    // Switches to the GM button only when the reported state is 5, the game is
                    // installed and the item has a GM URL; other changes leave the download button
                    // as it is.
                    if (downloadInfo != null && 5 == downloadInfo.getState()
                            && isGameInstalled(item)
                            && !GameNewGameSubscribeAdapter.this.isEmpty(item.getGmUrl())) {
                        setupGmClick(item);
                    }
                }
            });
        }

        public final void showDate(String date, boolean show) {
            // The 12 dp top padding is applied only with a visible header to set off a new date
            // group; without a header the padding is removed so the row joins the one above.
            int top = DensityUtil.dpToPx(12.0f);
            if (show) {
                tvAddDate.setText(date);
                layoutAddDate.setVisibility(View.VISIBLE);
                llItem.setPadding(0, top, 0, 0);
            } else {
                layoutAddDate.setVisibility(View.GONE);
                llItem.setPadding(0, 0, 0, 0);
            }
        }

    }

    /**
     * 释放视频
     */
    public void releaseVideo() {
        // Only the player kept in videoPlayer is touched; nothing happens if no holder has been
        // bound yet.
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }
}
