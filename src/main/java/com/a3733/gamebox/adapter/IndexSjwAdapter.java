/*
 * Feeds a RecyclerView of BeanGame rows, each drawn by one of several holder types chosen in
 * getItemViewType: a zhuanti object, an explicit viewType, or, when viewType is 0, whether a thumb
 * URL exists. getItemViewType also updates bannerRatio as a side effect, and GameBannerHolder
 * reads that ratio when it is constructed, so the ratio comes from the item whose type was most
 * recently computed. The ad banner and tab action holders write their views back into adapter
 * fields so onShownChanged can reach them, and setAdBannerList has to run before any ad banner row
 * is created. Clicks open game detail, web or list pages, or post string events on RxBus.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.ImagePager;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.action.GridActionLayout;
import com.a3733.gamebox.widget.action.TabActionSjwLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.OnItemClickListener;
import lu.torrarix.foza.SleepyFox.PageHolder;
import lu.torrarix.foza.SleepyFox.PageHolderCreator;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.TagUtils;

/**
 * Every row, including banners and action strips, is a BeanGame whose getters carry that row's
 * payload.
 */
public class IndexSjwAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Row kinds keyed by int; 0 is not listed and means the item supplied no type, which
     * getItemViewType then resolves.
     */
    public interface ViewType {
        int TYPE_THUMB_GAME = 1;
        int TYPE_BANNER = 2;
        int TYPE_ACTION = 3;
        int TYPE_GRID_ACTION = 4;
        int TYPE_RECOMMEND = 5;
        int TYPE_HOT_ACTIVITY = 6;
        int TYPE_RECENT_DL = 7;
        int TYPE_AD_BANNER = 8;
        /**
         * TYPE_GAME and TYPE_THUMB_GAME have no case of their own in onCreate and fall to the
         * default GameHolder.
         */
        int TYPE_GAME = 9;
        int TYPE_RANK = 10;
        int TYPE_ZHUANTI = 11;
        int TYPE_SUBSCRIBE = 12;
        /**
         * TAG_SIZE has no case in onCreate; GameHolder passes it to TagUtils as a tag size.
         */
        int TAG_SIZE = 13;
        int TYPE_GRID_GAME = 14;
        int TYPE_TOUTIAO = 15;
    }

    /**
     * Holds the TabActionSjwLayout of the most recently constructed TabActionHolder; null until
     * one exists.
     */
    public TabActionSjwLayout tabActionLayout;
    /**
     * Set by AdBannerHolder's constructor to its carousel; onShownChanged forwards visibility to
     * it.
     */
    public ConvenientBanner<JBeanIndexIndex.BannerBean> banner;

    /**
     * Width-to-height ratio for GameBannerHolder thumbs; starts at 2.66 and is replaced by any
     * nonzero item scale seen in getItemViewType.
     */
    public double bannerRatio = 2.66;
    /**
     * Screen size from DensityUtil; index 0 is reduced by 20dp in the constructor and divided by
     * bannerRatio to size banner thumbs. Example: 1080 px minus 20dp at density 3 (60 px) leaves
     * 1020, and 1020 / 2.66 gives a height of 383 px after the int cast.
     */
    public final int[] bannerSize = DensityUtil.getScreenSize(activity);

    /**
     * When true, the footer opens TabZhuantiActivity; set only by setIsZhuanti.
     */
    public boolean isZhuanti;
    public List<JBeanIndexIndex.BannerBean> bannerList;

    public IndexSjwAdapter(Activity activity) {
        super(activity);

        // Field initializers run after super(activity), so bannerSize already holds the screen
        // size when this subtraction happens, once per adapter.
        bannerSize[0] -= DensityUtil.dp2px(20.0F);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // A zhuanti item wins over any stored type, and the type is written back into the item
        // because GridGameHolder and its click handler later test item.getViewType() against
        // TYPE_ZHUANTI.
        if (item.getBeanZhuanti() != null) {
            item.setViewType(ViewType.TYPE_ZHUANTI);
            return ViewType.TYPE_ZHUANTI;
        }

        int viewType = item.getViewType();
        // 0 means no type was supplied: an empty thumb gives TYPE_THUMB_GAME, shown as a
        // GameHolder row, otherwise TYPE_BANNER. A scale of 0 leaves the previous ratio in place;
        // a scale of 1.8 sets bannerRatio to 1.8 for the next GameBannerHolder built. The resolved
        // type is not stored on the item, so this runs again on each lookup.
        if (viewType == 0) {
            if (isTextEmpty(item.getThumb())) {
                viewType = ViewType.TYPE_THUMB_GAME;
            } else {
                double ratio = item.getScale();
                if (ratio != 0)
                    bannerRatio = ratio;

                viewType = ViewType.TYPE_BANNER;
            }
        }
        return viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Four grid types share GridGameHolder and one layout, and its bind tells them apart by
        // the item's own view type; any type without a case gets GameHolder.
        switch (viewType) {
            case ViewType.TYPE_BANNER:
                return new GameBannerHolder(inflateItem(parent, R.layout.item_index_sjw_banner));          // 有背景大图游戏
            case ViewType.TYPE_ACTION:
                return new TabActionHolder(new TabActionSjwLayout(activity));
            case ViewType.TYPE_GRID_ACTION:
                return new GridActionHolder(new GridActionLayout(activity));
            case ViewType.TYPE_RECOMMEND:
                return new RecommendGameHolder(inflateItem(parent, R.layout.view_index_recommend_game));
            case ViewType.TYPE_HOT_ACTIVITY:
                return new HotActivityHolder(inflateItem(parent, R.layout.view_index_hot_activity)); // 最热活动
            case ViewType.TYPE_RECENT_DL:
                return new RecentDlHolder(inflateItem(parent, R.layout.item_index_recent_dl)); // 最近下载
            case ViewType.TYPE_AD_BANNER:
                return new AdBannerHolder(inflateItem(parent, R.layout.layout_index_ad_banner));
            case ViewType.TYPE_RANK:
            case ViewType.TYPE_ZHUANTI:
            case ViewType.TYPE_SUBSCRIBE:
            case ViewType.TYPE_GRID_GAME:
                return new GridGameHolder(inflateItem(parent, R.layout.item_grid_game_sjw_layout));
            case ViewType.TYPE_TOUTIAO:
                return new ToutiaoHolder(inflateItem(parent, R.layout.item_index_toutiao));   // 首页的头条
            default:
                return new GameHolder(inflateItem(parent, R.layout.item_index_game_sjw)); // 普通游戏
        }
    }

    @Override
    public void onFooterClick() {
        // A footer click does nothing unless setIsZhuanti was called.
        if (isZhuanti) {
            ActivityNavigator.startActivity(activity, TabZhuantiActivity.class);
        }
    }

    /**
     * Each field keeps only the latest holder's view, and each forward is skipped while its field
     * is null.
     */
    public void onShownChanged(boolean shown) {
        if (banner != null)
            banner.onShownChanged(shown);
        if (tabActionLayout != null)
            tabActionLayout.onShownChanged(shown);
    }

    /**
     * Turns the footer into a link: sets the flag read by onFooterClick and changes the no-more
     * text to the see_more_topics string.
     */
    public void setIsZhuanti() {
        this.isZhuanti = true;
        setNoMoreTip(activity.getString(R.string.see_more_topics));
    }

    /**
     * Stores the reference only; AdBannerHolder reads it in its constructor, so a later call does
     * not change a carousel already built.
     */
    public void setAdBannerList(List<JBeanIndexIndex.BannerBean> list) {
        this.bannerList = list;
    }

    /**
     * Shows an item's toutiao entries in an ImagePager, each page either a background image or an
     * icon-and-text view.
     */
    public class ToutiaoHolder extends HMBaseViewHolder {
        @BindView(R.id.imagePager)
        ImagePager imagePager;

        public ToutiaoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame beanGame = getItem(position);
            List<BeanToutiao> toutiaoList = beanGame.getToutiao();
            // With no entries the pager is left untouched.
            if (toutiaoList == null || toutiaoList.isEmpty())
                return;

            // A new ImageSource is installed on each bind; it closes over this item's list, so the
            // pager reads the list fixed at bind time.
            imagePager.setAdapter(new ImagePager.ImageSource() {
                @Override
                public int getCount() {
                    return toutiaoList.size();
                }

                @Override
                public View createView(int itemPosition) {
                    BeanToutiao beanToutiao = toutiaoList.get(itemPosition);
                    // Picks the page view by whether bgImg is empty; bindView runs the same test
                    // on the same entry, which is what keeps its cast to ImageView valid.
                    if (isTextEmpty(beanToutiao.getBgImg())) {
                        return View.inflate(activity, R.layout.view_index_toutiao, null);
                    } else {
                        return new ImageView(activity);
                    }
                }

                @Override
                public void bindView(View view, int itemPosition) {
                    BeanToutiao beanToutiao = toutiaoList.get(itemPosition);

                    // Each page bind sets the pager period from that entry, so the entry bound
                    // last decides the timing.
                    imagePager.setPeriod(beanToutiao.getPeriod());

                    if (isTextEmpty(beanToutiao.getBgImg())) {
                        ImageView ivIcon = view.findViewById(R.id.ivIcon);
                        TextView tvTitle = view.findViewById(R.id.tvTitle);
                        TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);
                        ImageLoader.load(activity, beanToutiao.getIcon(), ivIcon);
                        tvTitle.setText(beanToutiao.getTitle());
                        tvSubtitle.setText(beanToutiao.getSubtitle());
                    } else {
                        ImageView imageView = (ImageView) view;
                        ImageLoader.load(activity, beanToutiao.getBgImg(), imageView);
                    }
                }

                @Override
                public void onItemClick(int itemPosition) {
                    // A tap on a page opens that entry's url in WebViewActivity.
                    WebViewActivity.start(activity, toutiaoList.get(itemPosition).getUrl());
                }
            });
        }
    }

    /**
     * Game row drawn as a large thumb image with the icon and title over it.
     */
    public class GameBannerHolder extends HMBaseViewHolder {

        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rlBottomIconLayout)
        RelativeLayout rlBottomIconLayout;

        @BindView(R.id.layoutItem)
        View layoutItem;

        public GameBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The thumb height is fixed once per holder from bannerSize[0] and the bannerRatio
            // current at creation; later binds reuse that height even when items carry a different
            // scale.
            DensityUtil.setHeight(ivThumb, (int) (bannerSize[0] / bannerRatio));
        }

        @Override
        public void bind(int position) {
            BeanGame beanGame = getItem(position);
            GameTextBinder.bindTitle(tvTitle, null, beanGame);

            ImageLoader.load(activity, beanGame.getTitlepic(), ivIcon);
            ImageLoader.load(activity, beanGame.getThumb(), ivThumb);

            // throttleFirst drops further taps within 500 ms of the first, so a double tap opens
            // one detail page; the icon and thumb views go along with the thumb URL, and an
            // analytics event is logged after the start call.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, beanGame, ivIcon, ivThumb, beanGame.getThumb());
                    Analytics.getInstance().onEvent(activity, "ad_click_list_banner");
                }
            });
        }
    }

    /**
     * Standard game row with an optional section header, app tags, a discount and a game tag
     * image.
     */
    public class GameHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.btnMore)
        TextView btnMore;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);

            String headerTitle = game.getHeaderTitle();
            // The header shows only for a non-empty headerTitle, and its more button only when
            // that title equals the boutique_launch string.
            if (isTextEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                btnMore.setVisibility(activity.getString(R.string.boutique_launch).equals(headerTitle) ? View.VISIBLE : View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);

                if (isTextEmpty(game.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so headerColor must be a form it accepts, such as #RRGGBB.
                    final int headerColor = Color.parseColor(game.getHeaderColor());
                    tvHeaderTag.setColor(headerColor);
                }

                tvHeaderTitle.setVisibility(View.GONE);
            }

            ImageLoader.load(activity, game.getTitlepic(), ivGameIcon);

            // app标签
            layoutTag.removeAllViews();
            // The tag layout is cleared above before adding because the holder is reused across
            // items; a null or empty list leaves the row without tags.
            List<BeanGame.AppTagBean> appTag = game.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean bean : appTag) {
                    final View item = TagUtils.createRebateTagView(activity, bean, ViewType.TAG_SIZE);
                    layoutTag.addView(item);
                }
            }

            // 折扣
            String discount = game.getDiscount();
            // INVISIBLE rather than GONE keeps the discount's space in the row; ivTag below is
            // hidden the same way.
            if (isTextEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            // 游戏标签
            if (isTextEmpty(game.getGameTag())) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.load(activity, game.getGameTag(), ivTag);
            }

            GameTextBinder.bindTitle(tvTitle, ivIconTag, game);
            tvBriefContent.setText(game.getYxftitle());

            // Taps handled by layoutItem open the detail page, passing the discount view only
            // while it is shown; taps on other parts of itemView, such as the header, reach the
            // listener below and post tab_new_game on RxBus.
            RxView.clicks(layoutItem).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                }
            });

            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    RxBus.getInstance().post("tab_new_game");
                }
            });
        }

    }

    /**
     * Carousel of the adapter's ad banner list; its pages are set up once in the constructor, not
     * in bind.
     */
    public class AdBannerHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

        public AdBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Records this carousel on the adapter so onShownChanged can reach it; a newer holder
            // replaces it.
            banner = convenientBanner;
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
            // bannerList must be set through setAdBannerList with at least one entry before an ad
            // banner item is created; the first entry's scale sets the height of the whole
            // carousel. A null or empty list throws here.
            convenientBanner.setHeight(activity, bannerList.get(0).getScale())
                    .setPages(new PageHolderCreator<JBeanIndexIndex.BannerBean>() {
                                  @Override
                                  public TabJingxuanFragment.BannerHolder createHolder() {
                                      return new TabJingxuanFragment.BannerHolder();
                                  }
                              }
                            , bannerList)
                    .startTurning(5000L);
        }

        @Override
        public void bind(int position) {
            // Only tags the row; the pages set in the constructor stay as they are.
            itemView.setTag("Ad");
        }
    }

    /**
     * Row whose view is a GridActionLayout built in code, refilled from the item's grid action
     * data on every bind.
     */
    public class GridActionHolder extends HMBaseViewHolder {

        public GridActionLayout gridActionLayout;

        public GridActionHolder(GridActionLayout itemView) {
            super(itemView);
            gridActionLayout = itemView;
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            gridActionLayout.init(activity, item.getGridAction());
        }
    }

    public class TabActionHolder extends HMBaseViewHolder {

        public TabActionSjwLayout tabActionLayout;

        public TabActionHolder(TabActionSjwLayout itemView) {
            super(itemView);
            tabActionLayout = itemView;
            // Publishes this strip to the adapter field read by onShownChanged; a newer holder
            // replaces it.
            IndexSjwAdapter.this.tabActionLayout = tabActionLayout;
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            tabActionLayout.init(activity, item.getTabAction());
        }
    }

    /**
     * Carousel of an item's hot activities with a caption that follows the selected page.
     */
    public class HotActivityHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<BeanAction> convenientBanner;
        @BindView(R.id.textView)
        TextView textView;

        private List<BeanAction> hotActions;
        /**
         * Keeps a page listener from being added on every bind; the single listener reads
         * hotActions, so it serves every list bound later.
         */
        private boolean pageListenerAdded;

        public HotActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            List<BeanAction> actions = game.getHotActivity();
            // With no actions the carousel stays as last set.
            if (actions == null || actions.isEmpty())
                return;

            if (convenientBanner == null)
                return;

            // Updated before setPages so the single page listener reads this item's list.
            hotActions = actions;

            // Height comes from the first action's scale; pages are rebuilt, turning restarts at
            // 5000 ms, and a tap routes the action through ActionRouter.
            convenientBanner.setHeight(activity, actions.get(0).getScale())
                    .setPages(new PageHolderCreator<BeanAction>() {
                                  @Override
                                  public ActionImageCreator createHolder() {
                                      return new ActionImageCreator();
                                  }
                              }
                            , actions)
                    .startTurning(5000L)
                    .setOnItemClickListener(new OnItemClickListener<BeanAction>() {
                        @Override
                        public void onItemClick(int position, BeanAction action) {
                            ActionRouter.routeAction(activity, action);
                        }
                    });
            if (pageListenerAdded)
                return;
            pageListenerAdded = true;
            convenientBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The position comes from the carousel's page index and is assumed to
                            // stay within hotActions, the same list given to setPages.
                            textView.setText(hotActions.get(position).getText1());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
        }

        /**
         * Each page gets its own creator, whose imageView is made in createView and then filled in
         * bindView; a null action leaves the image as it was.
         */
        public class ActionImageCreator implements PageHolder<BeanAction> {

            public ImageView imageView;

            @Override
            public View createView(Context context) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void bindView(Context context, int position, BeanAction action) {
                if (action == null)
                    return;
                ImageLoader.load(activity, action.getIconUrl(), imageView);
            }

        }
    }

    /**
     * Shared row for rank, zhuanti, subscribe and grid game items: a header plus a
     * GameSubscribeSjwLayout of the item's game list.
     */
    public class GridGameHolder extends HMBaseViewHolder {

        @BindView(R.id.subscribeLayout)
        GameSubscribeSjwLayout subscribeLayout;
        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.btnMore)
        View btnMore;
        @BindView(R.id.line)
        View line;

        public GridGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            new LinearLayoutManager(activity).setOrientation(LinearLayoutManager.HORIZONTAL);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            List<BeanGame> gameList = game.getGameList();

            if (gameList == null || gameList.isEmpty()) {
                // The non-empty branch sets itemView back to VISIBLE and resets the height and
                // the margin.
                itemView.setVisibility(View.GONE);
                // Height 0 together with GONE makes the row take no space in the list.
                itemView.getLayoutParams().height = 0;
            } else {
                // The cast needs the row's params to be RecyclerView.LayoutParams, as they are for
                // a RecyclerView child; height and top margin are reset here so values from an
                // earlier bind do not carry over.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.topMargin = 0;
                itemView.setVisibility(View.VISIBLE);

                // getItemViewType sets TYPE_ZHUANTI on the item, so zhuanti rows take their title
                // from the zhuanti info, with black text and no line.
                if (game.getViewType() == ViewType.TYPE_ZHUANTI) {
                    tvHeaderTag.setText(game.getBeanZhuanti().getInfo().getTitle());
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                    line.setVisibility(View.GONE);
                } else if (isTextEmpty(game.getHeaderTitle())) {
                    layoutHeader.setVisibility(View.GONE);
                } else {
                    layoutHeader.setVisibility(View.VISIBLE);
                    tvHeaderTag.setText(game.getHeaderTitle());

                    if (isTextEmpty(game.getHeaderColor())) {
                        tvHeaderTag.setTextColor(Color.BLACK);
                        tvHeaderTag.setNormalBySjwStyle();
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                        final int headerColor = Color.parseColor(game.getHeaderColor());
                        tvHeaderTag.setColor(headerColor);
                        // A colored header shows the line and pulls the row up by 1 px with a
                        // negative top margin; the other branches leave it at 0.
                        layoutParams.topMargin = -1;
                    }
                }

                itemView.setLayoutParams(layoutParams);

                subscribeLayout.init(gameList, 4.5f);

                // INVISIBLE hides the more button for plain grid rows while keeping its space.
                if (game.getViewType() == ViewType.TYPE_GRID_GAME) {
                    btnMore.setVisibility(View.INVISIBLE);
                } else {
                    btnMore.setVisibility(View.VISIBLE);
                }

                RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // TYPE_GRID_GAME has no case, so tapping such a row does nothing.
                        switch (game.getViewType()) {
                            case ViewType.TYPE_RANK:
                                RxBus.getInstance().post("tab_rank");
                                break;
                            case ViewType.TYPE_SUBSCRIBE:
                                ActivityNavigator.startActivity(activity, BtnSubscribeGameActivity.class);
                                break;
                            case ViewType.TYPE_ZHUANTI:
                                TabZhuantiGameActivity.start(activity, game.getBeanZhuanti().getInfo(), null, null);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Single recommended game with a download button; GameItemBinder fills the shared views, with
     * null passed for the slots this layout does not have.
     */
    public class RecommendGameHolder extends HMBaseViewHolder {

        @BindView(R.id.button)
        FrameLayout button;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        public RecommendGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The text size is set once per holder, not on each bind.
            downloadButton.setTextSize(13.0F);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, null, null, null);
            downloadButton.init(activity, game);

            // Only the button area opens the detail page, with the same 500 ms throttle.
            RxView.clicks(button).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, game, ivGameIcon);
                }
            });
        }
    }

    /**
     * Passes the item's recent download list to the switcher on each bind.
     */
    public class RecentDlHolder extends HMBaseViewHolder {

        @BindView(R.id.recentDlSwitcher)
        RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            recentDlSwitcher.init(activity, item.getRecentDl());
        }
    }

}
