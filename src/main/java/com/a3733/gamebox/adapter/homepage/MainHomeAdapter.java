/*
 * Turns a list of home-page entries into a mixed scrolling feed where each entry picks its own row
 * layout: banners, capped game lists, video cards, two-column tiles, rebate tickers, horizontal
 * recommendation strips and delegating custom layouts. onCreate maps the entry's view type to a
 * holder, and each holder's bind reads the same BeanCommon at its position. Each holder shows only
 * the pieces whose data is present and hides its root when nothing is left. The shared helpers
 * createGameView, createVideoView and createAcceleratorView build detached item views on demand
 * for TagGroup adapters. Four floating buttons registered through setFloatingBtn decide how much
 * bottom space the last row gets once paging has ended.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.TagGroup;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pageradapter.PagerCardAdapter;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanCouponGame;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnGameMoreListActivity;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.GameRebateSwitcher;
import com.a3733.gamebox.widget.HomePageFootLayout;
import com.a3733.gamebox.widget.HomePageGameCateLayout;
import com.a3733.gamebox.widget.HomePagePlayerRecommendLayout;
import com.a3733.gamebox.widget.HomePageRoleTradingLayout;
import com.a3733.gamebox.widget.HomePageUpLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.UperPlayLayout;
import com.a3733.gamebox.widget.action.LabelActionLayout;
import com.a3733.gamebox.widget.action.TabActionLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.CouponUtils;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HolderCreator;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.Navigator;
import lu.torrarix.foza.SleepyFox.ScreenUtils;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.Holder;

/**
 * Adapter over BeanCommon entries in which each entry carries its own view type, so a single list
 * can mix every row kind declared in ItemViewType.
 */
public class MainHomeAdapter extends HMBaseAdapter<BeanCommon> {

    /**
     * Values that BeanCommon.getViewType must return to pick a holder in onCreate; the four
     * TYPE_GAME_LIST values share GameListHolder, and any value not listed here gets an empty
     * hidden row.
     */
    public interface ItemViewType {
        int TYPE_GAME_LIST_1 = 1;
        int TYPE_GAME_LIST_2 = 2;
        int TYPE_GAME_LIST_3 = 3;
        int TYPE_GAME_LIST_4 = 4;
        int TYPE_ACCELERATOR = 5; // 游戏加速

        int TYPE_REBATE_SWITCHER = 6;
        int TYPE_TAB_ACTION = 7;
        int TYPE_FOOT = 8;
        int TYPE_GAME_CATE = 9;

        int TYPE_ROLE_TRADING = 10;
        int TYPE_PLAYER_RECOMMEND = 11;

        int TYPE_BANNER = 13;
        int TYPE_UP = 14;
        int TYPE_UPER_PLAY = 15;
        int TYPE_HOT_ACTIVITY = 1005;
    }

    /**
     * Read when each ViewPagerHolder is constructed, so changing it later affects only holders
     * created after the change.
     */
    public int rowsPerPage = 3;
    /**
     * Used by createVideoView: the video container's height is the item width multiplied by this
     * ratio.
     */
    public float imageAspectRatio = 0.5625f; // 设置图片的宽高比，比如 16:9

    public MainHomeAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Holder selection relies entirely on the entry; the position argument plays no part in it.
     */
    @Override
    public int getItemViewType(int position, BeanCommon item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Holders built from new custom layouts get no parent here, while the inflated ones use
        // inflateItem with the RecyclerView as parent.
        switch (viewType) {
            case ItemViewType.TYPE_GAME_LIST_1:
            case ItemViewType.TYPE_GAME_LIST_2:
            case ItemViewType.TYPE_GAME_LIST_3:
            case ItemViewType.TYPE_GAME_LIST_4:
                // Types 1 to 4 share one layout, and the holder keeps viewType so that type 4 can
                // render video cards instead of plain game rows.
                return new GameListHolder(inflateItem(parent, R.layout.item_game_list_home_page), viewType);
            case ItemViewType.TYPE_REBATE_SWITCHER:
                // Inflated with a null parent, so the view starts without RecyclerView layout
                // params; RebateSwitcherHolder sets them itself in its constructor.
                return new RebateSwitcherHolder(LayoutInflater.from(activity).inflate(R.layout.switcher_home_page_tip, null));
            case ItemViewType.TYPE_ACCELERATOR:
                return new GameAcceleratorHolder(inflateItem(parent, R.layout.item_game_list_accelerator));
            case ItemViewType.TYPE_TAB_ACTION:
                return new TabActionHolder(new TabActionLayout(activity));
            case ItemViewType.TYPE_FOOT:
                return new HomePageFootHolder(new HomePageFootLayout(activity));
            case ItemViewType.TYPE_GAME_CATE:
                return new HomePageGameCateHolder(new HomePageGameCateLayout(activity));
            case ItemViewType.TYPE_ROLE_TRADING:
                return new HomePageRoleTradingHolder(new HomePageRoleTradingLayout(activity));
            case ItemViewType.TYPE_PLAYER_RECOMMEND:
                return new HomePagePlayerRecommendHolder(new HomePagePlayerRecommendLayout(activity));
            case ItemViewType.TYPE_BANNER:
                return new BannerHolder(inflateItem(parent, R.layout.item_home_banner));
            case ItemViewType.TYPE_UP:
                return new HomePageUpHolder(new HomePageUpLayout(activity));
            case ItemViewType.TYPE_UPER_PLAY:
                return new UperPlayHolder(new UperPlayLayout(activity));
            case ItemViewType.TYPE_HOT_ACTIVITY:
                return new HotActivityHolder(inflateItem(parent, R.layout.item_game_list_hot_activity));
            default:
                // Fallback for unknown view types: a bare View that hides itself on every bind, so
                // unexpected data takes up no space instead of crashing.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }

    @Override
    public void onFooterClick() {
        // Only acts when the host is a MainActivity; under any other activity a footer click does
        // nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setGameHallFragmentClassIndex("");
        }
    }

    /**
     * Floating buttons over the feed; onBindViewHolder checks their visibility to size the bottom
     * margin of the last row.
     */
    public View topFloatingView;
    public View bottomFloatingView;
    public View rightFloatingView;
    public View bottomFloatingView2;

    /**
     * Any argument may be null; null views are stored as null and are then skipped both here and
     * in the margin calculation.
     */
    public void setFloatingBtn(View topFloatingView, View rightFloatingView, View bottomFloatingView, View bottomFloatingView2) {
        this.topFloatingView = topFloatingView;
        this.rightFloatingView = rightFloatingView;
        this.bottomFloatingView = bottomFloatingView;
        this.bottomFloatingView2 = bottomFloatingView2;
        adjustFloatingButtonSize(this.topFloatingView);
        adjustFloatingButtonSize(this.rightFloatingView);
        adjustFloatingButtonSize(this.bottomFloatingView);
        adjustFloatingButtonSize(this.bottomFloatingView2);
    }

    /**
     * Forces a 60dp square size on the button; null buttons are ignored.
     */
    public final void adjustFloatingButtonSize(View floatingButton) {
        if (floatingButton != null) {
            // Posted to the view's queue so it runs after the button is attached, when
            // getLayoutParams is expected to be non-null.
            floatingButton.post(() -> {
                floatingButton.getLayoutParams().width = DensityUtil.dp(60f);
                floatingButton.getLayoutParams().height = DensityUtil.dp(60f);
            });
        }
    }

    @Override
    public void onBindViewHolder(HMBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the last row, and only after the adapter's load state is NO_MORE, gets the extra
        // bottom margin that keeps it clear of the floating buttons.
        if (state == HMBaseAdapter.LoadState.NO_MORE && isLastPosition(position)) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            int bottomMargin = 0;
            // Each visible floating button adds 60dp, matching the size forced by
            // adjustFloatingButtonSize.
            if (topFloatingView != null && topFloatingView.getVisibility() == View.VISIBLE) {
                bottomMargin += 60;
            }
            if (rightFloatingView != null && rightFloatingView.getVisibility() == View.VISIBLE) {
                bottomMargin += 60;
            }
            if (bottomFloatingView != null && bottomFloatingView.getVisibility() == View.VISIBLE) {
                bottomMargin += 60;
            }
            if (bottomFloatingView2 != null && bottomFloatingView2.getVisibility() == View.VISIBLE) {
                bottomMargin += 60;
            }
            // Example: two visible buttons give 60 + 60 + 10 = 130, minus 42 is 88dp; with none
            // visible 10 - 42 is negative and is clamped to 0.
            bottomMargin += 10;
            layoutParams.bottomMargin = DensityUtil.dp(Math.max(bottomMargin - 42, 0));
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    // 多张图片轮播
    public class BannerHolder extends HMBaseViewHolder {

        /**
         * Banner of images taken from the entry's banner list; its height comes from the first
         * banner's scale.
         */
        @BindView(R.id.banner)
        AutoHeightBanner mBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A missing entry leaves the row as it was last bound.
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }

            List<JBeanIndexIndex.BannerBean> bannerList = item.getBannerList();
            // A null or empty list hides the banner; bindBanner then never runs, which keeps
            // banners.get(0) from failing.
            if (bannerList == null || bannerList.isEmpty()) {
                mBanner.setVisibility(View.GONE);
            } else {
                mBanner.setVisibility(View.VISIBLE);
                bindBanner(bannerList);
            }
        }

        /**
         * Configures the whole banner again on every bind: adapter, height, page transformer,
         * indicator style, rounding and a 5000ms auto-loop.
         */
        public final void bindBanner(List<JBeanIndexIndex.BannerBean> banners) {
            // The cast requires the host activity to implement LifecycleOwner, or it throws
            // ClassCastException.
            mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
            BannerImageAdapter bannerAdapter = new BannerImageAdapter(activity, banners);
            mBanner.setAdapter(bannerAdapter);
            // Example: on a 1080px-wide screen at density 3, 36dp is 108px, so the banner width is
            // 972px; setHeight derives the height from this width and the first banner's scale.
            int width = DensityUtil.getScreenSize(activity)[0] - DensityUtil.dp(36);
            mBanner.setHeight(width, banners.get(0).getScale());
            mBanner.addPageTransformer(new AlphaPageTransformer()); // 添加页面切换效果
            mBanner.setIndicator(new RectangleIndicator(activity)); // 设置指示器样式

            mBanner.setIndicatorSelectedColor(Color.parseColor("#FE6600")); // 设置指示器选中颜色
            mBanner.setIndicatorNormalColor(Color.WHITE); // 设置指示器未选中颜色
            // First argument is the normal indicator width, second the selected width, so the
            // current page's bar is drawn wider.
            mBanner.setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(10)); // 设置指示器宽度
            mBanner.setIndicatorHeight(BannerUtils.dp2px(6)); // 设置指示器高度
            mBanner.setBannerRound(BannerUtils.dp2px(10)); // 设置圆角
            mBanner.setIndicatorSpace(BannerUtils.dp2px(6));
            mBanner.setLoopTime(5000); // 设置自动轮播时间
        }
    }

    /**
     * Section row with a title, up to five games in a TagGroup, an optional collection carousel
     * and an optional single collection card; the root is hidden only when all three are absent.
     */
    public class GameListHolder extends HMBaseViewHolder {

        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.tagGroup)
        TagGroup tagGroup;

        @BindView(R.id.banner)
        AutoHeightBanner mBanner;

        @BindView(R.id.indicator)
        RectangleIndicator indicator;
        @BindView(R.id.llCollectLayout)
        LinearLayout llCollectLayout;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;

        /**
         * Holds the type given at creation; only TYPE_GAME_LIST_4 changes how child views are
         * built.
         */
        public int viewType;
        /**
         * Height-to-width ratio used for both the collection carousel and the collection card
         * image.
         */
        public float bannerRatio = 0.5635f;

        public GameListHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = viewType;
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }

            // Title is always set; the subtitle is shown only when non-empty so it takes no space
            // otherwise.
            tvTitle.setText(item.getHeaderTitle());
            if (!TextUtils.isEmpty(item.getSubTitle())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(item.getSubTitle());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            List<BeanGame> games = item.getGameList();
            if (games == null || games.isEmpty()) {
                tagGroup.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            } else {
                tagGroup.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.VISIBLE);
                // At most five games are shown; subList is a view over the entry's list, so the
                // entry data itself stays untouched.
                if (games.size() > 5) {
                    games = games.subList(0, 5);
                }
                // Copied into an effectively final local so the anonymous adapter can capture it
                // after games was reassigned.
                List<BeanGame> finalGames = games;
                tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                    @Override
                    public int getCount() {
                        return finalGames.size();
                    }

                    @Override
                    public View getView(String s, int position) {
                        View view;
                        // Type 4 rows use video cards, all other list types use standard game
                        // rows.
                        if (viewType == ItemViewType.TYPE_GAME_LIST_4) {
                            view = createVideoView(finalGames.get(position));
                        } else {
                            view = createGameView(finalGames.get(position));
                        }
                        return view;
                    }
                });
                // The "more" link opens the full list for this entry's view type and title;
                // throttleFirst drops further clicks for one second after the first.
                RxView.clicks(llMore)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                BtnGameMoreListActivity.start(activity, item.getViewType(), item.getHeaderTitle());
                            }
                        });
            }

            // 轮播图
            List<BeanHomeCollect> collectList = item.getCollectList();
            // The carousel and its indicator are shown or hidden together from the collection
            // list.
            if (collectList != null && !collectList.isEmpty()) {
                mBanner.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
                BannerCollectAdapter bannerAdapter = new BannerCollectAdapter(activity, collectList);
                mBanner.setAdapter(bannerAdapter);
                // Example: a 1080px screen at density 3 gives 1080 - 90 = 990px width, and
                // setHeight applies bannerRatio 0.5635 to it.
                int width = DensityUtil.getScreenSize(activity)[0] - DensityUtil.dp(30f);
                mBanner.setHeight(width, bannerRatio);

                // Uses the indicator view already placed in the layout; the false argument keeps
                // the banner from adding it to itself a second time.
                mBanner.setIndicator(indicator, false);

                mBanner.setIndicatorGravity(1); // 设置指示器位置
                mBanner.setIndicatorSelectedColor(Color.parseColor("#FE6600")); // 设置指示器选中颜色
                mBanner.setIndicatorNormalColor(Color.parseColor("#EBEBEB")); // 设置指示器未选中颜色
                mBanner.setIndicatorSpace(BannerUtils.dp2px(3));
                mBanner.setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(13)); // 设置指示器宽度
                mBanner.setIndicatorHeight(BannerUtils.dp2px(5)); // 设置指示器高度
                mBanner.setBannerRound(BannerUtils.dp2px(10)); // 设置圆角
                mBanner.setLoopTime(5000); // 设置自动轮播时间
            } else {
                mBanner.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            }

            // A single collection card is shown only when the entry has a collect object.
            BeanHomeCollect collect = item.getCollect();
            if (collect != null) {
                llCollectLayout.setVisibility(View.VISIBLE);
                String bannerUrl = collect.getBanner();
                // Example: with a 990px width the height becomes (int)(990 * 0.5635) = 557px, then
                // requestLayout applies both values.
                ivGameIcon.getLayoutParams().width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp(30f);
                ivGameIcon.getLayoutParams().height = (int) (ivGameIcon.getLayoutParams().width * bannerRatio); // 根据宽高比计算高度
                ivGameIcon.requestLayout();
                ImageLoader.loadWithPlaceholder(activity, bannerUrl, ivGameIcon, 10f, R.drawable.shape_place_holder);
                tvGameTitle.setText(collect.getTitle());
                // Opens the collection screen passing the icon view and banner URL; the click is
                // throttled to one per second.
                RxView.clicks(llCollectLayout)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                GameCollectMainActivity.start(activity, collect, ivGameIcon, collect.getBanner());
                            }
                        });
            } else {
                llCollectLayout.setVisibility(View.GONE);
            }

            // 根据内容显示或隐藏rvRoot
            if (games == null || games.isEmpty()) {
                // The root stays visible if any of the three sources is present: games, the
                // collection list or the single collection card.
                if (collectList == null || collectList.isEmpty()) {
                    if (collect == null) {
                        rvRoot.setVisibility(View.GONE);
                    } else {
                        rvRoot.setVisibility(View.VISIBLE);
                    }
                } else {
                    rvRoot.setVisibility(View.VISIBLE);
                }
            } else {
                rvRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a detached standard game row for a TagGroup: icon, title, subtitle, tags, discount,
     * download button and a click into the detail page.
     */
    public final View createGameView(BeanGame game) {
        View view = View.inflate(activity, R.layout.item_game_list, null);
        View layoutItem = view.findViewById(R.id.layoutItem);
        View layoutAddDate = view.findViewById(R.id.layoutAddDate);
        View layoutBtn = view.findViewById(R.id.layoutBtn);
        ImageView ivGameIcon = view.findViewById(R.id.ivGameIcon);
        ImageView ivTuijian = view.findViewById(R.id.ivTuijian);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
        TextView tvDiscount = view.findViewById(R.id.tvDiscount);
        LinearLayout layoutTag = view.findViewById(R.id.layoutTag);
        TextView tvOtherInfo = view.findViewById(R.id.tvOtherInfo);
        TextView tvBriefContent = view.findViewById(R.id.tvBriefContent);
        DownloadButton downloadButton = view.findViewById(R.id.downloadButton);

        // In dark mode the row background is cleared and the main text turns white; otherwise the
        // layout's own colours stay.
        if (darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }

        // The add-date area is always hidden in this feed.
        layoutAddDate.setVisibility(View.GONE);

        // 绑定游戏信息
        GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
        // 绑定标题与副标题
        GameTextBinder.bind(tvTitle, tvSubTitle, game);
        // 绑定下载按钮
        downloadButton.init(activity, game);

        // 是 UP 包时隐藏下载按钮区域
        if (TagUtils.isUpPackage(activity)) {
            // The download area is hidden whenever TagUtils reports an UP package, so only the row
            // click remains as an entry point.
            layoutBtn.setVisibility(View.GONE);
        } else {
            layoutBtn.setVisibility(View.VISIBLE);
        }

        // 使用单击防抖节流动作优化多次点击问题
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Passes the icon view along with the game to the detail screen; repeat
                        // clicks within 500ms are dropped.
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                });

        return view;
    }

    // 首页带视频的游戏条目
    public final View createVideoView(BeanGame game) {
        // A null game yields no view at all rather than an empty card.
        if (game == null) {
            return null;
        }
        View view = View.inflate(activity, R.layout.item_game_list_video, null);
        JCVideoPlayerInner videoPlayer = view.findViewById(R.id.videoPlayer);
        ImageView imgThumb = view.findViewById(R.id.imgThumb);
        FrameLayout layoutContainer = view.findViewById(R.id.layoutContainer);

        ImageView ivGameIcon = view.findViewById(R.id.ivGameIcon);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
        LinearLayout llTopLayout = view.findViewById(R.id.llTopLayout);
        ImageView ivTuijian = view.findViewById(R.id.ivTuijian);
        TextView tvBriefContent = view.findViewById(R.id.tvBriefContent);
        TextView tvServer = view.findViewById(R.id.tvServer);
        TextView tvInfo = view.findViewById(R.id.tvInfo);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutContainer.getLayoutParams();
        // Example: a 1080px screen at density 3 gives 1080 - 210 = 870px; with the 0.5625 ratio
        // the container height is (int)489.375 = 489px.
        int itemWidth = (int) (ScreenUtils.getWidth() - DensityUtil.dp(70f));
        layoutParams.height = (int) (itemWidth * imageAspectRatio);
        layoutContainer.setLayoutParams(layoutParams);
        imgThumb.setAdjustViewBounds(true);

        // Static flag, so turning off progress saving here applies to every JCVideoPlayer in the
        // process, not just this card.
        JCVideoPlayer.SAVE_PROGRESS = false;

        String thumb = game.getVideoThumb();
        String cacheKey = game.getVideoUrl();

        // Three cases, checked in order: a video URL shows the player, a thumbnail alone shows a
        // rounded image, and neither hides the whole media area.
        if (!isTextEmpty(cacheKey)) {
            // Posted so the visibility and player setup run after the container is laid out with
            // its new height.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    layoutContainer.setVisibility(View.VISIBLE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    imgThumb.setImageDrawable(null);
                    imgThumb.setVisibility(View.VISIBLE);
                    // The video URL serves as the player's source, and the thumbnail is placed
                    // over it until playback starts.
                    videoPlayer.setUp(cacheKey, 1, game.getTitle());
                    videoPlayer.setThumb(thumb);
                }
            });
        } else if (!isTextEmpty(thumb)) {
            // No video but a thumbnail: the player is hidden and the image is loaded with 8f
            // rounding.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    layoutContainer.setVisibility(View.VISIBLE);
                    videoPlayer.setVisibility(View.GONE);
                    imgThumb.setVisibility(View.VISIBLE);
                    ImageLoader.loadRounded(activity, thumb, imgThumb, 8f, R.drawable.shape_place_holder, 95);
                }
            });
        } else {
            // Neither video nor thumbnail: the container, player and image all collapse.
            layoutContainer.post(new Runnable() {
                @Override
                public void run() {
                    layoutContainer.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.GONE);
                    imgThumb.setVisibility(View.GONE);
                }
            });
        }

// 使用单击防抖节流动作优化多次点击问题
        RxView.clicks(imgThumb)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Tapping the thumbnail opens details only when there is no video; when a
                        // video exists, the tap is left to the player.
                        if (isTextEmpty(cacheKey)) {
                            GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                        }
                    }
                });

        // Binds icon, title, brief text and the recommend badge; the tag, info and discount slots
        // are passed as null so they stay untouched.
        GameItemBinder.bindGameItemWithFlag(activity, game, ivGameIcon, tvTitle, null, tvBriefContent, null, null, null, ivTuijian, null, false);
        // 绑定标题与副标题
        GameTextBinder.bind(tvTitle, tvSubTitle, game);

        // The server date and the yxftitle line each show only when non-empty.
        String serviceDate = game.getServiceDate();
        if (!TextUtils.isEmpty(serviceDate)) {
            tvServer.setVisibility(View.VISIBLE);
            tvServer.setText(serviceDate);
        } else {
            tvServer.setVisibility(View.GONE);
        }

        String yxftitle = game.getYxftitle();
        if (!TextUtils.isEmpty(yxftitle)) {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(yxftitle);
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        // The top area always opens the detail screen, even when the card shows a video.
        RxView.clicks(llTopLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                    }
                });
        return view;
    }

    /**
     * Accelerator section: up to four games laid out two per row as image tiles, plus an optional
     * collection card.
     */
    public class GameAcceleratorHolder extends HMBaseViewHolder {

        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;

        @BindView(R.id.tagGroup)
        TagGroup tagGroup;

        @BindView(R.id.llCollectLayout)
        LinearLayout llCollectLayout;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;

        public GameAcceleratorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Same image ratio as in GameListHolder, used for the collection card height.
         */
        public float bannerRatio = 0.5635f;

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }

            tvTitle.setText(item.getHeaderTitle());
            if (!TextUtils.isEmpty(item.getSubTitle())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(item.getSubTitle());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            List<BeanGame> gameList = item.getGameList();
            if (gameList == null || gameList.isEmpty()) {
                tagGroup.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            } else {
                tagGroup.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.VISIBLE);
                // At most four tiles are shown, i.e. two rows of two.
                if (gameList.size() > 4) {
                    gameList = gameList.subList(0, 4);
                }

                int padding = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
                // Example: 1080px screen and 60px total horizontal padding give (1080 - 60 - 1) /
                // 2 = 509px per tile, so two tiles fit on a row.
                int itemWdith = (activity.getResources().getDisplayMetrics().widthPixels - padding - 1) / 2;


                List<BeanGame> finalGameList = gameList;
                tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                    @Override
                    public int getCount() {
                        return finalGameList.size();
                    }

                    @Override
                    public View getView(String s, int position) {
                        // Every tile gets the same precomputed width, fixed at bind time from the
                        // current padding.
                        return createAcceleratorView(finalGameList.get(position), itemWdith);
                    }
                });

                RxView.clicks(llMore)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                BtnGameMoreListActivity.start(activity, item.getViewType(), item.getHeaderTitle());
                            }
                        });
            }

            // Collection card sizing matches GameListHolder: screen width minus 30dp, height from
            // bannerRatio.
            BeanHomeCollect collect = item.getCollect();
            if (collect != null) {
                llCollectLayout.setVisibility(View.VISIBLE);
                String bannerUrl = collect.getBanner();
                ivGameIcon.getLayoutParams().width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp(30f);
                ivGameIcon.getLayoutParams().height = (int) (ivGameIcon.getLayoutParams().width * bannerRatio); // 根据宽高比计算高度
                ivGameIcon.requestLayout();
                ImageLoader.loadWithPlaceholder(activity, bannerUrl, ivGameIcon, 10f, R.drawable.shape_place_holder);
                tvGameTitle.setText(collect.getTitle());
            } else {
                llCollectLayout.setVisibility(View.GONE);
            }

            // The root is hidden only when there are no games and no collection card.
            if ((gameList == null || gameList.isEmpty()) && collect == null) {
                rvRoot.setVisibility(View.GONE);
            } else {
                rvRoot.setVisibility(View.VISIBLE);
            }

            // The listener is attached even when collect is null; the layout is GONE in that case.
            RxView.clicks(llCollectLayout)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameCollectMainActivity.start(activity, collect, ivGameIcon, collect.getBanner());
                        }
                    });
        }
    }

    /**
     * Builds one accelerator tile: rounded title image, name, a fixed width from the caller and a
     * click into the detail page.
     */
    public final View createAcceleratorView(BeanGame game, int itemWidth) {
        View view = View.inflate(activity, R.layout.view_home_game_accelerator, null);
        ImageView iv = view.findViewById(R.id.iv);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        View layoutItem = view.findViewById(R.id.layoutItem);

        if (darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
        }

        // Uses the game's title image with 5f rounding and the shared placeholder.
        ImageLoader.loadRounded(activity, game.getTitleimg(), iv, 5f, R.drawable.shape_place_holder, 95);

        tvTitle.setText(game.getTitle());

        // Width is fixed to itemWidth and height wraps, so TagGroup lays tiles out at the same
        // size.
        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 使用单击防抖节流动作优化多次点击问题
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Unlike the other game views, this opens the detail screen without
                        // passing a view for transition.
                        GameDetailActivity.start(activity, game);
                    }
                });

        return view;
    }

    /**
     * Row hosting a GameRebateSwitcher that cycles rebate messages with slide-up animations.
     */
    public class RebateSwitcherHolder extends HMBaseViewHolder {

        public GameRebateSwitcher switcher;

        public RebateSwitcherHolder(View itemView) {
            super(itemView);
            // Needed because the view was inflated without a parent; without these params the row
            // would not span the full width.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(lp);

            switcher = itemView.findViewById(R.id.textSwitcher);
            // Entering text slides in from below and outgoing text slides out upward.
            switcher.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_up));
            switcher.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out_up));
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            // Passes the entry's rebate data straight to the switcher; this holder does no null
            // check on the entry.
            switcher.init(activity, item.getRebate());
        }

    }

    /**
     * Thin holder: the TabActionLayout itself is the row and receives the entry's tab-action data
     * on each bind.
     */
    public class TabActionHolder extends HMBaseViewHolder {

        public TabActionLayout layout;

        public TabActionHolder(TabActionLayout itemView) {
            super(itemView);
            layout = itemView;
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            layout.init(activity, item.getTabAction());
        }

    }

    /**
     * Thin holder that hands the entry's game-category data to HomePageGameCateLayout.
     */
    public class HomePageGameCateHolder extends HMBaseViewHolder {

        public HomePageGameCateLayout layout;

        public HomePageGameCateHolder(View itemView) {
            super(itemView);
            layout = (HomePageGameCateLayout) itemView;
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }
            BeanHomeGameCate data = item.getGameCate();
            layout.initData(activity, data);
        }
    }

    /**
     * Thin holder that hands the entry's footer list to HomePageFootLayout.
     */
    public class HomePageFootHolder extends HMBaseViewHolder {

        public HomePageFootLayout layout;

        public HomePageFootHolder(View itemView) {
            super(itemView);
            layout = (HomePageFootLayout) itemView;
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }
            List<BeanHomeFoot> data = item.getFootList();
            layout.initData(activity, data);
        }
    }

    /**
     * Thin holder that passes the whole entry to HomePageRoleTradingLayout, which reads what it
     * needs.
     */
    public class HomePageRoleTradingHolder extends HMBaseViewHolder {

        public HomePageRoleTradingLayout layout;

        public HomePageRoleTradingHolder(View itemView) {
            super(itemView);
            layout = (HomePageRoleTradingLayout) itemView;
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }
            layout.initData(activity, item);
        }
    }

    /**
     * Thin holder that passes the whole entry to HomePagePlayerRecommendLayout.
     */
    public class HomePagePlayerRecommendHolder extends HMBaseViewHolder {

        public HomePagePlayerRecommendLayout layout;

        public HomePagePlayerRecommendHolder(View itemView) {
            super(itemView);
            layout = (HomePagePlayerRecommendLayout) itemView;
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }
            layout.initData(activity, item);
        }
    }

    /**
     * Section with a title and a horizontal RecyclerView of game images; the root is hidden when
     * there is no entry or no games.
     */
    public class ImageHolder extends HMBaseViewHolder {

        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The "more" link opens a fixed navigator tab instead of a list built from this entry.
            RxView.clicks(llMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Navigator.openTab(activity, 3);
                        }
                    });

            // A missing entry hides the root right away, unlike most holders, which leave a
            // missing entry's row untouched.
            BeanCommon item = getItem(position);
            if (item == null) {
                rvRoot.setVisibility(View.GONE);
                return;
            }

            tvTitle.setText(item.getHeaderTitle());
            if (!TextUtils.isEmpty(item.getSubTitle())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(item.getSubTitle());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            List<BeanGame> gameList = item.getGameList();

            // A new adapter and layout manager are created on every bind, so scroll position is
            // not kept across rebinds.
            HomePageImageAdapter gameAdapter = new HomePageImageAdapter(activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(gameAdapter);
            gameAdapter.setItems(gameList);

            // Visibility is decided after the adapter receives the list, so an empty list still
            // replaces the old items before the root hides.
            if (gameList == null || gameList.isEmpty()) {
                rvRoot.setVisibility(View.GONE);
            } else {
                rvRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Recommendation block with a horizontal strip of game cards, an optional news-style carousel
     * and an optional label action area.
     */
    public class GridRecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;

        @BindView(R.id.flViewPagerLayout)
        LinearLayout flViewPagerLayout;
        @BindView(R.id.convenientBanner)
        ConvenientBanner convenientBanner;

        @BindView(R.id.labelActionLayout)
        LabelActionLayout labelActionLayout;

        public GridRecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The "more" link is always hidden for this block.
            llMore.setVisibility(View.GONE);

            BeanCommon item = getItem(position);
            if (item == null) {
                rvRoot.setVisibility(View.GONE);
            } else {
                List<BeanGame> gameList = item.getGameList();
                // Old cards are cleared before rebuilding so rebinds don't stack duplicates.
                layoutContainer.removeAllViews();
                if (gameList == null || gameList.isEmpty()) {
                    rvRoot.setVisibility(View.GONE);
                } else {
                    rvRoot.setVisibility(View.VISIBLE);
                    tvTitle.setText(item.getHeaderTitle());
                    if (!TextUtils.isEmpty(item.getSubTitle())) {
                        tvSubTitle.setVisibility(View.VISIBLE);
                        tvSubTitle.setText(item.getSubTitle());
                    } else {
                        tvSubTitle.setVisibility(View.GONE);
                    }

                    int size = gameList.size();
                    // The index i counts skipped null games too, so first/last margins follow list
                    // positions and not the number of cards actually added.
                    for (int i = 0; i < size; i++) {
                        BeanGame game = gameList.get(i);
                        if (game == null) {
                            continue;
                        }
                        View view;
                        // Games with coupon data get the wider coupon card; others get the compact
                        // quarter-width card.
                        if (game.getCouponGame() != null) {
                            view = createCouponRecommendView(game, i, size);
                        } else {
                            view = createRecommendView(game, i, size);
                        }
                        layoutContainer.addView(view);
                    }
                }
            }

            // 更新头条数据
            List<BeanToutiao> toutiaoList = item.getToutiaoList();
            // The carousel area shows only when the entry has at least one toutiao item.
            if (toutiaoList == null || toutiaoList.isEmpty()) {
                flViewPagerLayout.setVisibility(View.GONE);
            } else {
                flViewPagerLayout.setVisibility(View.VISIBLE);

                convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                convenientBanner.setOffscreenPageLimit(5);

                // Each page gets its own factory and item view; pages turn every 5000ms.
                convenientBanner.setPages(new HolderCreator<BeanToutiao>() {
                    @Override
                    public ToutiaoViewFactory createHolder() {
                        return new ToutiaoViewFactory();
                    }
                }, toutiaoList).startTurning(5000);

                // The carousel height is taken from the first item's scale, and only when that
                // scale is positive.
                if (toutiaoList.get(0).getScale() > 0) {
                    convenientBanner.setHeight(activity, toutiaoList.get(0).getScale());
                }

                // With a single item the indicator is hidden and looping is off, so one page never
                // appears to cycle.
                if (toutiaoList.size() > 1) {
                    convenientBanner.setIndicatorVisible(true);
                    convenientBanner.setCanLoop(true);
                } else {
                    convenientBanner.setIndicatorVisible(false);
                    convenientBanner.setCanLoop(false);
                }
            }

            // 行为区域
            List<BeanAction> actionList = item.getLabelAction();
            // Label actions are shown only for a non-empty list.
            if (actionList == null || actionList.size() <= 0) {
                labelActionLayout.setVisibility(View.GONE);
            } else {
                labelActionLayout.setVisibility(View.VISIBLE);
                labelActionLayout.init(activity, actionList);
            }

        }

        /**
         * Compact card sized to a quarter of the usable width, with a tag badge and a dot-joined
         * type line.
         */
        public final View createRecommendView(BeanGame game, int i, int size) {
            View view = View.inflate(activity, R.layout.item_tuijian_horizontal, null);
            ImageView ivGameIcon = view.findViewById(R.id.ivGameIcon);
            TextView tvGameTag = view.findViewById(R.id.tvGameTag);
            TextView tvGameName = view.findViewById(R.id.tvGameName);
            TextView tvGameType = view.findViewById(R.id.tvGameType);
            TextView tvGameFeature = view.findViewById(R.id.tvGameFeature);

            ImageLoader.loadWithPlaceholder(activity, game.getTitlepic(), ivGameIcon, 6f, R.drawable.shape_place_holder);
            tvGameName.setText(game.getTitle());

            // The tag badge is hidden for an empty name.
            String tagName = game.getTagName();
            if (isTextEmpty(tagName)) {
                tvGameTag.setVisibility(View.GONE);
            } else {
                tvGameTag.setVisibility(View.VISIBLE);
                tvGameTag.setText(tagName);
            }

            List<String> types = game.getType();
            StringBuilder typeBuilder = new StringBuilder();
            // Empty type strings are skipped so no double dots appear; example: ["RPG", "",
            // "Card"] becomes "RPG.Card".
            if (types != null && !types.isEmpty()) {
                boolean first = true;
                for (String type : types) {
                    if (!isTextEmpty(type)) {
                        if (!first) {
                            typeBuilder.append(".");
                        }
                        typeBuilder.append(type);
                        first = false;
                    }
                }
            }
            tvGameType.setText(typeBuilder.toString());
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Example: 1080px screen at density 3 gives (1080 - 90) / 4 = 247px per card.
            int itemWidth = (screenWidth - DensityUtil.dp(30f)) / 4;
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the strip's outer edges get 15dp padding; when size is 1 the first branch wins,
            // so a lone card has no right margin.
            if (i == 0) { // 第一项
                params.leftMargin = DensityUtil.dp(15f);
                params.rightMargin = DensityUtil.dp(0f);
            } else if (i == size - 1) { // 最后一项
                params.leftMargin = DensityUtil.dp(0f);
                params.rightMargin = DensityUtil.dp(15f);
            } else {
                params.leftMargin = DensityUtil.dp(0f);
                params.rightMargin = DensityUtil.dp(0f);
            }
            view.setLayoutParams(params);

            // The card click opens the detail screen with the icon; repeats within one second are
            // dropped.
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                        }
                    });

            return view;
        }

        /**
         * Wide card for games with coupon data: coupon total, an action button, tags, and either a
         * coupon list or the yxftitle line.
         */
        public final View createCouponRecommendView(BeanGame game, int i, int size) {
            View view = View.inflate(activity, R.layout.item_tuijian_horizontal_new, null);
            TextView tvCouponSum = view.findViewById(R.id.tvCouponSum);
            TextView tvAction = view.findViewById(R.id.tvAction);
            ImageView ivGameIcon = view.findViewById(R.id.ivGameIcon);
            TextView tvGameName = view.findViewById(R.id.tvGameName);
            LinearLayout layoutTag = view.findViewById(R.id.layoutTag);
            HorizontalScrollView scrollViewCoupon = view.findViewById(R.id.scrollViewCoupon);
            LinearLayout layoutCoupon = view.findViewById(R.id.layoutCoupon);
            TextView tvYxfTitle = view.findViewById(R.id.tvYxfTitle);

            BeanCouponGame couponGame = game.getCouponGame();
            // Without coupon data the view is returned inflated but unfilled.
            if (couponGame == null) {
                return view; // 直接返回未处理的视图
            }
            List<BeanCouponGame.CouponGameItem> couponAllList = couponGame.getList();
            List<BeanGame.AppTagBean> gameTagList = game.getExtraTag();

            tvCouponSum.setText(String.format(activity.getString(R.string.give_voucher_placeholder), couponGame.getSum()));
            // INVISIBLE rather than GONE, so the coupon total still reserves its space and the
            // layout does not shift.
            tvCouponSum.setVisibility(CouponUtils.isValidSum(couponGame.getSum()) ? View.VISIBLE : View.INVISIBLE);

            // A count of 0 labels the button as download, any other count as claim; the click
            // handler below follows the same rule.
            tvAction.setText(couponGame.getCount() == 0 ? activity.getString(R.string.download_now) : activity.getString(R.string.get_it_now));

            ImageLoader.loadWithPlaceholder(activity, game.getTitlepic(), ivGameIcon, 6f, R.drawable.shape_place_holder);
            tvGameName.setText(game.getTitle());

            // Cleared first so rebinds don't stack tag views; tags are added only for a non-empty
            // list.
            layoutTag.removeAllViews();
            if (gameTagList != null && gameTagList.size() > 0) {
                layoutTag.addView(TagUtils.createTagRecyclerViewDefault(activity, gameTagList, 10));
            }

            // Coupons are listed only when the sum is valid and the count is non-zero; otherwise
            // the yxftitle text takes their place.
            if (CouponUtils.isValidSum(couponGame.getSum()) && couponGame.getCount() != 0) {
                scrollViewCoupon.setVisibility(View.VISIBLE);
                tvYxfTitle.setVisibility(View.GONE);

                layoutCoupon.removeAllViews();
                if (couponAllList != null && !couponAllList.isEmpty()) {
                    for (BeanCouponGame.CouponGameItem couponItem : couponAllList) {
                        if (couponItem == null) {
                            continue;
                        }
                        layoutCoupon.addView(TagUtils.createCouponView(activity, couponItem));
                    }
                }
            } else {
                scrollViewCoupon.setVisibility(View.GONE);
                tvYxfTitle.setVisibility(View.VISIBLE);
                tvYxfTitle.setText(game.getYxftitle());
            }
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Example: 1080px screen at density 3 gives 1080 - 270 = 810px card width.
            int itemWidth = screenWidth - DensityUtil.dp(90f);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // First card: 15dp left; middle cards: 20dp left; last card: 20dp left and 15dp right.
            if (i == 0) { // 第一项
                params.leftMargin = DensityUtil.dp(15f);
                params.rightMargin = DensityUtil.dp(0f);
            } else if (i == size - 1) { // 最后一项
                params.leftMargin = DensityUtil.dp(20f);
                params.rightMargin = DensityUtil.dp(15f);
            } else {
                params.leftMargin = DensityUtil.dp(20f);
                params.rightMargin = DensityUtil.dp(0f);
            }
            view.setLayoutParams(params);

            // With a count of 0 the button opens details, otherwise it opens the coupon screen for
            // this game.
            RxView.clicks(tvAction)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (couponGame.getCount() == 0) {
                                GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                            } else {
                                Navigator.openCouponGame(activity, game);
                            }
                        }
                    });

            // Tapping anywhere else on the card always opens the detail screen.
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                        }
                    });

            return view;
        }


        /**
         * Page holder for the carousel; createView must run before bindView, because bindView
         * binds into the view it stored.
         */
        public class ToutiaoViewFactory implements Holder<BeanToutiao> {
            public ToutiaoItemView itemView;

            @Override
            public View createView(Context context) {
                // Keeps the created view so the later bindView calls on this factory reach the
                // same page.
                itemView = new ToutiaoItemView(context);
                return itemView;
            }

            @Override
            public void bindView(Context context, int position, BeanToutiao item) {
                // Null items are skipped and the page keeps whatever it showed before.
                if (item == null) {
                    return;
                }
                itemView.bindData(item);
            }
        }

        /**
         * One carousel page: a vertical container that fills its page with the toutiao layout and
         * exposes the thumbnail for click handling.
         */
        public class ToutiaoItemView extends LinearLayout {
            public View contentView;
            public ImageView thumbView;

            public ToutiaoItemView(Context context) {
                super(context);
                setOrientation(LinearLayout.VERTICAL);
                // Inflated without a parent and then added with MATCH_PARENT in both directions,
                // so the content fills the page.
                contentView = View.inflate(activity, R.layout.item_view_pager_tou_tiao, null);
                thumbView = contentView.findViewById(R.id.ivThumb);
                addView(contentView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }

            /**
             * Sends the given value to the toutiao statistics call; an empty value sends nothing.
             */
            public final void openUrl(String url) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                GameBoxApi.getInstance().getStatisticsToutiao(activity, url, null);
            }

            /**
             * Loads the banner image and wires a 500ms-throttled click whose target depends on
             * whether the item has a type.
             */
            public void bindData(BeanToutiao bean) {
                String img = bean.getBanner();
                ImageLoader.load(activity, img, 95, thumbView);

// 使用单击防抖节流动作优化多次点击问题
                RxView.clicks(contentView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Items without a type are treated as game links and need an id;
                                // with no id the click does nothing at all, not even the
                                // statistics call.
                                if (TextUtils.isEmpty(bean.getType())) {
                                    if (TextUtils.isEmpty(bean.getId())) return;

                                    Analytics.getInstance().logEvent(activity, "ad_click_banner");
                                    // A BeanGame holding only the id is enough to open the detail
                                    // screen; the thumbnail and image URL are passed along too.
                                    BeanGame game = new BeanGame();
                                    game.setId(bean.getId());
                                    GameDetailActivity.start(activity, game, null, thumbView, img);
                                } else {
                                    // Typed items become a push ad with the title used as both
                                    // title and description, the type and extra fields as target,
                                    // and the URL.
                                    BeanPushAd pushAd = new BeanPushAd();
                                    pushAd.setTitle(bean.getTitle());
                                    pushAd.setDesc(bean.getTitle());
                                    pushAd.setTuiType(bean.getType());
                                    pushAd.setTuiTypeId(bean.getExtra());
                                    pushAd.setUrl(bean.getUrl());
                                    TagUtils.handlePushAdWithViews(activity, pushAd, null, null, thumbView, img);
                                }
                                // Runs after either branch, so typed items with an id are counted
                                // as well.
                                openUrl(bean.getId());
                            }
                        });
            }
        }

    }

    /**
     * Paged game list: the ViewPager shows cards at a fixed height, dots below track the page, and
     * an optional collection card follows.
     */
    public class ViewPagerHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.viewPager)
        ViewPager viewPager;
        @BindView(R.id.indicator)
        LinearLayout indicator;

        @BindView(R.id.llViewPagerLayout)
        LinearLayout llViewPagerLayout;
        @BindView(R.id.llCollectLayout)
        LinearLayout llCollectLayout;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;

        public ViewPagerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One card adapter per holder, reused across binds with new data.
            cardAdapter = new PagerCardAdapter(activity);
            viewPager.setOffscreenPageLimit(5);

            // Example: with rowsPerPage 3 the pager is 3 * 90dp = 270dp tall.
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            // The pager gets a fixed height of rowsPerPage rows of 90dp each, because a ViewPager
            // does not wrap its content.
            layoutParams.height = rowsPerPage * DensityUtil.dp(90f);
            viewPager.requestLayout();
        }

        /**
         * Created in the constructor; bind only swaps its data and reattaches it.
         */
        public PagerCardAdapter cardAdapter;
        public float bannerRatio = 0.5635f;

        @Override
        public void bind(int position) {
            // The "more" link is always hidden in this holder.
            llMore.setVisibility(View.GONE);

            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }

            tvTitle.setText(item.getHeaderTitle());

            List<BeanGame> gameList = item.getGameList();
            // An empty list hides the pager area and builds no dots.
            if (gameList == null || gameList.isEmpty()) {
                llViewPagerLayout.setVisibility(View.GONE);
            } else {
                llViewPagerLayout.setVisibility(View.VISIBLE);
                cardAdapter.setData(gameList);
                viewPager.setAdapter(cardAdapter);
                indicator.removeAllViews();
                int size = gameList.size();
                // Page count is games divided by 3, rounded up; example: 7 games give 2 + 1 = 3
                // pages and three dots.
                int pageCount = size / 3;
                if (size % 3 != 0) {
                    pageCount += 1;
                }
                for (int i = 0; i < pageCount; i++) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp(15f), DensityUtil.dp(15f));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // The first dot starts highlighted, matching setCurrentItem(0) below.
                    imageView.setBackgroundResource(i == 0 ? R.mipmap.ic_green : R.mipmap.ic_gray);
                    imageView.setLayoutParams(layoutParams);
                    indicator.addView(imageView);
                }
            }

            // Reset to the first page on every bind so the pager matches the freshly highlighted
            // first dot.
            viewPager.setCurrentItem(0);
            // A new listener is added on every bind; only onPageSelected changes anything on
            // screen.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    Log.e("--->", "i:" + i + ",v:" + v + ",i1:" + i1);

                }

                @Override
                public void onPageSelected(int i) {
                    // Highlights the dot whose index equals the selected page and greys all
                    // others.
                    int size = indicator.getChildCount();
                    for (int j = 0; j < size; j++) {
                        View imageView = indicator.getChildAt(j);
                        imageView.setBackgroundResource(i == j ? R.mipmap.ic_green : R.mipmap.ic_gray);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            // Collection card sizing matches the other holders: screen width minus 30dp, height
            // from bannerRatio.
            BeanHomeCollect collect = item.getCollect();
            if (collect != null) {
                llCollectLayout.setVisibility(View.VISIBLE);
                String bannerUrl = collect.getBanner();
                ivGameIcon.getLayoutParams().width = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp(30f);
                ivGameIcon.getLayoutParams().height = (int) (ivGameIcon.getLayoutParams().width * bannerRatio); // 根据宽高比计算高度
                ivGameIcon.requestLayout();
                ImageLoader.loadWithPlaceholder(activity, bannerUrl, ivGameIcon, 10f, R.drawable.shape_place_holder);
                tvGameTitle.setText(collect.getTitle());
            } else {
                llCollectLayout.setVisibility(View.GONE);
            }

            // Attached even when collect is null, in which case the layout is GONE.
            RxView.clicks(llCollectLayout)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameCollectMainActivity.start(activity, collect, ivGameIcon, collect.getBanner());
                        }
                    });
        }
    }

    /**
     * Thin holder that passes the whole entry to HomePageUpLayout.
     */
    public class HomePageUpHolder extends HMBaseViewHolder {

        public HomePageUpLayout layout;

        public HomePageUpHolder(View itemView) {
            super(itemView);
            layout = (HomePageUpLayout) itemView;
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }
            layout.initData(activity, item);
        }
    }

    /**
     * Thin holder that passes the whole entry to UperPlayLayout.
     */
    public class UperPlayHolder extends HMBaseViewHolder {

        public UperPlayLayout layout;

        public UperPlayHolder(View itemView) {
            super(itemView);
            layout = (UperPlayLayout) itemView;
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }
            layout.initData(activity, item);
        }
    }

    /**
     * Hot-activity section: a title, an optional subtitle and a banner of activity images; the
     * root hides when there are no activities.
     */
    public class HotActivityHolder extends HMBaseViewHolder {

        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        @BindView(R.id.banner)
        AutoHeightBanner mBanner;

        public HotActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanCommon item = getItem(position);
            if (item == null) {
                return;
            }

            // Title and subtitle are set before the list check, so they are ready if the root
            // becomes visible.
            tvTitle.setText(item.getHeaderTitle());
            if (!TextUtils.isEmpty(item.getSubTitle())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(item.getSubTitle());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            // The banner is bound only for a non-empty list, which also keeps activityList.get(0)
            // in bindBanner from failing.
            List<JBeanIndexIndex.BannerBean> activityList = item.getActivityList();
            if (activityList == null || activityList.isEmpty()) {
                mBanner.setVisibility(View.GONE);
            } else {
                mBanner.setVisibility(View.VISIBLE);
                bindBanner(activityList);
            }

            // The root visibility follows the same test as the banner, so an empty list hides the
            // whole section, title included.
            if ((activityList == null || activityList.isEmpty())) {
                rvRoot.setVisibility(View.GONE);
            } else {
                rvRoot.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Same setup as BannerHolder.bindBanner with different indicator colour and sizes; also
         * requires the activity to be a LifecycleOwner.
         */
        public final void bindBanner(List<JBeanIndexIndex.BannerBean> banners) {
            mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
            BannerImageAdapter bannerAdapter = new BannerImageAdapter(activity, banners);
            mBanner.setAdapter(bannerAdapter);
            int width = DensityUtil.getScreenSize(activity)[0] - DensityUtil.dp(36);
            // Height comes from the 36dp-inset screen width and the first activity's scale, as in
            // BannerHolder.
            mBanner.setHeight(width, banners.get(0).getScale());
            mBanner.addPageTransformer(new AlphaPageTransformer()); // 添加页面切换效果
            mBanner.setIndicator(new RectangleIndicator(activity)); // 设置指示器样式

            mBanner.setIndicatorSelectedColor(Color.parseColor("#FAAE86")); // 设置指示器选中颜色
            mBanner.setIndicatorNormalColor(Color.WHITE); // 设置指示器未选中颜色
            mBanner.setIndicatorSpace(BannerUtils.dp2px(3));
            mBanner.setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(13)); // 设置指示器宽度
            mBanner.setIndicatorHeight(BannerUtils.dp2px(5)); // 设置指示器高度
            mBanner.setBannerRound(BannerUtils.dp2px(10)); // 设置圆角
            mBanner.setLoopTime(5000); // 设置自动轮播时间
        }
    }

}
