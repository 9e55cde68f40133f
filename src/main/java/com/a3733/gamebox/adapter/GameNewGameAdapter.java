/*
 * Feeds a RecyclerView list of new games that mixes several kinds of row, and each bean's own view
 * type decides which holder and layout it gets. Plain game rows cover the normal, today and
 * yesterday types, plus any unknown type. The top-three header and the subscribe strip read their
 * data from the JBeanGameList passed to setJBeanGameList, so that must be set before those rows
 * bind. Game rows add a date header whenever their section differs from the item above. They also
 * hand the first bound video player to the adapter, and releaseVideo then acts on that player.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.ScreenUtil;

public class GameNewGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Holds the player of the first game row that binds; later rows never replace it, so
     * releaseVideo acts on this one player only.
     */
    public JCVideoPlayerInner videoPlayer;
    public long time;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;
    /**
     * Written only by setType; row layouts are chosen from each bean's own type, not from this
     * field.
     */
    public int viewType;
    public BeanGame game;
    /**
     * Stays null until setJBeanGameList is called, and HeaderHolder and SubscribeViewHolder
     * dereference it in bind, so it must be set before rows of those types are shown.
     */
    public JBeanGameList jBeanGameList;

    public GameNewGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        // The list data decides the layout: a bean whose type is TYPE_RECOMMEND gets the recommend
        // block, for example.
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Default falls through to the normal cases, so a type outside 0 to 5 still renders as
            // a plain game row instead of returning no holder.
            default:
            case TYPE_NORMAL:
            case TYPE_TODAY:
            case TYPE_YESTERDAY:
                return new ViewHolder(inflateItem(parent, R.layout.item_game_new_game));
            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(inflateItem(parent, R.layout.item_game_subscribe_layout));
            case TYPE_RECOMMEND:
                return new RecommendHolder(inflateItem(parent, R.layout.layout_new_game_recommend));
            case TYPE_TOP:
                return new HeaderHolder(inflateItem(parent, R.layout.item_rank_top_3));
        }
    }

    /**
     * Does nothing until a game row has bound and the player has been captured.
     */
    public void releaseVideo() {
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }

    public void setJBeanGameList(JBeanGameList jBeanGameList) {
        this.jBeanGameList = jBeanGameList;
    }

    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.ivBackground)
        ImageView ivBackground;

        @BindView(R.id.ivTop1)
        ImageView ivTop1;
        @BindView(R.id.ivTop2)
        ImageView ivTop2;
        @BindView(R.id.ivTop3)
        ImageView ivTop3;
        @BindView(R.id.tvTitle1)
        TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        TextView tvTitle2;
        @BindView(R.id.tvTitle3)
        TextView tvTitle3;
        @BindView(R.id.tvDownCount1)
        TextView tvDownCount1;
        @BindView(R.id.tvDownCount2)
        TextView tvDownCount2;
        @BindView(R.id.tvDownCount3)
        TextView tvDownCount3;
        @BindView(R.id.btnDownload1)
        DownloadButton btnDownload1;
        @BindView(R.id.btnDownload2)
        DownloadButton btnDownload2;
        @BindView(R.id.btnDownload3)
        DownloadButton btnDownload3;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.tvRankName)
        TextView tvRankName;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Reads the top list from the shared list bean on every bind, not from the adapter
            // item at this position.
            List<BeanGame> list = jBeanGameList.getData().getTopList();
            // With no top list the method returns before touching any view, so a recycled holder
            // keeps whatever it showed before.
            if (list == null || list.isEmpty()) {
                return;
            }

            tvRankName.setText(R.string.new_tour_list);
            // The header fills exactly three fixed slots, so a list of one or two games hides the
            // whole row rather than indexing past the end.
            if (list.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }
            ivArrow.setVisibility(View.VISIBLE);

            // 背景
            String topBgImg = jBeanGameList.getData().getTopBgImg();
            String topBgColor = jBeanGameList.getData().getTopBgColor();
            // A background colour takes precedence over a background image, and only when both are
            // empty is the image cleared. Color.parseColor accepts forms such as "#FF8800" and
            // throws IllegalArgumentException on a string it cannot parse.
            if (!isEmpty(topBgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            } else if (!isEmpty(topBgImg)) {
                ImageLoader.loadImage(activity, topBgImg, ivBackground);
            } else {
                ivBackground.setImageDrawable(null);
            }

            // Only the first three entries are used; any further games in the top list are
            // ignored.
            final BeanGame bean1 = list.get(0);
            final BeanGame bean2 = list.get(1);
            final BeanGame bean3 = list.get(2);

            // The style suffix is appended to each icon URL so the square_large variant is
            // requested instead of the plain picture.
            ImageLoader.loadIcon(activity, ImageLoader.appendStyle(bean1.getTitlepic(), "?x-oss-process=style/square_large"), ivTop1);
            ImageLoader.loadIcon(activity, ImageLoader.appendStyle(bean2.getTitlepic(), "?x-oss-process=style/square_large"), ivTop2);
            ImageLoader.loadIcon(activity, ImageLoader.appendStyle(bean3.getTitlepic(), "?x-oss-process=style/square_large"), ivTop3);

            tvTitle1.setText(bean1.getTitle());
            tvTitle2.setText(bean2.getTitle());
            tvTitle3.setText(bean3.getTitle());

            // Each download button is bound to its own game, so button state follows that game's
            // download.
            btnDownload1.init(activity, bean1);
            btnDownload2.init(activity, bean2);
            btnDownload3.init(activity, bean3);

            // A fully bound header always ends with the arrow INVISIBLE, which keeps its space in
            // the layout.
            ivArrow.setVisibility(View.INVISIBLE);

            // throttleFirst lets the first tap through and drops further taps within 500 ms, which
            // prevents opening the detail screen twice. A new subscription is added on every bind.
            RxView.clicks(ivTop1).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, bean1, ivTop1);
                        }
                    });
            RxView.clicks(ivTop2).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, bean2, ivTop2);
                        }
                    });
            RxView.clicks(ivTop3).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, bean3, ivTop3);
                        }
                    });
        }

    }

    /**
     * Shows one adapter item whose nested game list is handed whole to the recommend layout.
     */
    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        NewGameRecommendLayout layoutContainer;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame bean = getItem(position);
            layoutContainer.init(bean.getGameList());
        }
    }

    /**
     * Shows the subscribe strip; its data comes from the shared list bean, not from the adapter
     * item.
     */
    public class SubscribeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.bottomLine)
        View bottomLine;
        @BindView(R.id.subscribeLayout)
        GameSubscribeLayout subscribeLayout;
        @BindView(R.id.btnMore)
        View btnMore;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            // The top line is hidden and time display switched on once, in the constructor, so
            // every bind of this holder keeps them.
            topLine.setVisibility(View.GONE);
            subscribeLayout.setShowTime(true);
            // The "more" click is subscribed once per holder, and taps within 1000 ms of a passed
            // tap are dropped before the subscribe screen opens.
            RxView.clicks(btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityNavigator.start(activity, BtnSubscribeGameActivity.class);
                        }
                    });
        }

        @Override
        public void bind(int position) {
            // Re-reads the subscribe list on every bind, so a newly set list bean shows the next
            // time the row binds.
            subscribeLayout.init(jBeanGameList.getData().getSubscribeList());
        }

    }

    /**
     * Plain game row: icon, texts, download or GM button, an optional video or thumbnail, and a
     * date header shown at section boundaries.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;
        @BindView(R.id.layoutContainer)
        FrameLayout layoutContainer;
        /**
         * Height-to-width ratio of the media area, which gives a 16:9 frame.
         */
        public float aspectRatio = 9f / 16;

        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.llItem)
        View llItem;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            tvAddDate.setBackgroundColor(Color.WHITE);

            // Dark mode only recolours these texts and clears the item background once at
            // creation; bind does not undo it.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutContainer.getLayoutParams();
            // The media area is the screen width minus 56 dp, scaled by the ratio. For a 1080 px
            // screen at density 3, dp2px(56) is 168, and (1080 − 168) × 0.5625 gives 513 px of
            // height.
            layoutParams.height = (int) ((ScreenUtil.getScreenWidth() - DensityUtil.dp2px(56)) * aspectRatio);
            layoutContainer.setLayoutParams(layoutParams);
        }

        /**
         * Only TYPE_TODAY and TYPE_YESTERDAY get their own titles; every other type shares the
         * "recent" title, and a null item yields "". Headers and backgrounds compare these
         * strings, so two types with equal titles count as one section.
         */
        public final String getSectionTitle(BeanGame item) {
            if (item == null) {
                return "";
            }
            if (item.getViewType() == GameNewGameAdapter.TYPE_TODAY) {
                return activity.getString(R.string.starting_today);
            } else if (item.getViewType() == GameNewGameAdapter.TYPE_YESTERDAY) {
                return activity.getString(R.string.it_started_yesterday);
            } else {
                return activity.getString(R.string.recent_new_tour);
            }
        }

        /**
         * Rounded bottom corners mark the last row of a section: a row with no previous item or a
         * different section gets the rounded drawable, and a row in the same section gets a plain
         * white background.
         */
        public final void updateItemBackground(BeanGame item, BeanGame previousItem) {
            String currentSection = getSectionTitle(item);
            if (previousItem == null) {
                layoutItem.setBackgroundResource(R.drawable.shape_white_r12_bottom);
                return;
            }
            String previousSection = getSectionTitle(previousItem);
            if (currentSection.equals(previousSection)) {
                layoutItem.setBackgroundColor(Color.WHITE);
            } else {
                // 不同日期分类，设置圆角背景
                layoutItem.setBackgroundResource(R.drawable.shape_white_r12_bottom);
            }
        }

        public final boolean isInstalled(BeanGame item) {
            // Short-circuits, so the package lookup only runs when the item exists and has a
            // non-empty package name.
            return item != null && !TextUtils.isEmpty(item.getPackageName())
                    && PackageUtils.isInstalled(activity, item.getPackageName());
        }

        /**
         * For items of types TODAY, TODAY, YESTERDAY, the header shows at position 0, hides at 1
         * and shows again at 2 with the yesterday title. The header text is set only when it
         * becomes visible.
         */
        public final void updateSectionHeader(int position, BeanGame item) {
            String currentSection = getSectionTitle(item);
            if (position == 0) {
                // 始终展示第一个item的日期头部
                setDateHeader(currentSection, true);
            } else {
                // 后续只有在日期分类变化时展示头部
                String previousSection = getSectionTitle(getItem(position - 1));
                if (!currentSection.equals(previousSection)) {
                    // 日期分类变化，展示头部
                    setDateHeader(currentSection, true);
                } else {
                    // 日期分类未变化，隐藏头部
                    setDateHeader(currentSection, false);
                }
            }
        }

        @Override
        public void bind(int position) {
            final BeanGame bean = getItem(position);

            // Header visibility is settled first on each bind, because a recycled holder may carry
            // a header from another position.
            updateSectionHeader(position, bean);

            GameItemBinder.bindGameItem(activity, bean, ivGameIcon, tvTitle, ivIconTag, tvBriefContent,
                    layoutTag, tvOtherInfo, tvDiscount, ivTuijian,
                    null);
            GameTextBinder.bindSubTitle(tvTitle, tvSubTitle, bean);

            bindDownloadButton(bean);

            // Only the first row to bind hands over its player; the adapter keeps it even after
            // that row is recycled for other games.
            if (GameNewGameAdapter.this.videoPlayer == null) {
                GameNewGameAdapter.this.videoPlayer = videoPlayer;
            }

            imgThumb.setAdjustViewBounds(true);
            // This is a static flag of the player library, so setting it affects every player, not
            // only this row.
            JCVideoPlayer.SAVE_PROGRESS = true;

            String yxftitle = bean.getYxftitle();
            // An empty extra title hides tvInfo entirely, so a recycled row never shows a stale
            // one.
            if (!TextUtils.isEmpty(yxftitle)) {
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(yxftitle);
            } else {
                tvInfo.setVisibility(View.GONE);
            }

            final String videoThumb = bean.getVideoThumb();
            final String videoUrl = bean.getVideoUrl();
            // Three outcomes: a video URL shows the player with its thumbnail; a thumbnail alone
            // shows a rounded image with the player hidden; neither hides the whole media area.
            // Each branch is posted to the container's queue, so the changes run after bind
            // returns.
            if (!isEmpty(videoUrl)) {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // The old drawable is cleared first, so a recycled row does not show a
                        // previous game's image under the player.
                        imgThumb.setImageDrawable(null);
                        imgThumb.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(videoUrl, 1, bean.getTitle());
                        videoPlayer.setThumb(videoThumb);
                    }
                });
            } else {
                if (!isEmpty(videoThumb)) {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.VISIBLE);
                            ImageLoader.loadRounded(activity, videoThumb, imgThumb,
                                    8, R.drawable.shape_place_holder, 95);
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
            }

            // A thumbnail tap opens the detail screen only when the game has no video URL; with a
            // video the tap does nothing here.
            RxView.clicks(imgThumb).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isEmpty(videoUrl)) {
                                GameDetailActivity.start(activity, bean, ivGameIcon, null, null);
                            }
                        }
                    });

            // The discount view joins the transition only while it is actually shown; otherwise
            // null is passed.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, bean, ivGameIcon,
                                    null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

        /**
         * A visible header also adds 12 dp of top padding to the item body; a hidden header
         * removes it, so spacing follows the header.
         */
        public final void setDateHeader(String currentSection, boolean visible) {
            int padding = DensityUtil.dp2px(12);
            if (visible) {
                tvAddDate.setText(currentSection);

                layoutAddDate.setVisibility(View.VISIBLE);
                llItem.setPadding(0, padding, 0, 0);
            } else {
                layoutAddDate.setVisibility(View.GONE);
                llItem.setPadding(0, 0, 0, 0);
            }
        }

        public final void bindDownloadButton(BeanGame bean) {
            // Every bind resets the row to the download button, so a recycled row that was
            // switched to the GM button does not keep it.
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, bean);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo downloadInfo) {
                    // The switch needs this state from the listener, the game being installed and
                    // a non-empty GM URL; otherwise the download button stays.
                    if (downloadInfo != null && 5 == downloadInfo.getState()) {
                        // 已安装且有GM地址时切换为GM按钮
                        if (isInstalled(bean) && !isEmpty(bean.getGmUrl())) {
                            bindGmButton(bean);
                        }
                    }
                }
            });
        }

        /**
         * Swaps the download button for the GM button. Its click opens the game's GM URL in the
         * web view and records the "into_gm_form_list" event, and each call adds another throttled
         * subscription.
         */
        public final void bindGmButton(BeanGame bean) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, bean.getGmUrl());
                            Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });
        }
    }

    /**
     * Only stores the value in the public time field.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int viewType) {
        this.viewType = viewType;
    }
}
