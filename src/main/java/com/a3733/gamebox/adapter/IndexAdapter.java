/*
 * Turns a list of BeanGame rows into the home feed of a RecyclerView. getItemViewType settles each
 * row's type: topic rows come first, then any type stored on the bean, and untyped rows become a
 * banner or a plain game row. onCreate then builds the matching holder, and each holder's bind
 * fills its views from the item at its position and wires throttled clicks to detail screens, web
 * pages, action routes or RxBus events. The adapter holds state its holders share: a banner aspect
 * ratio updated while rows are typed, a screen-derived banner width, the ad banner list, and
 * references to the latest ad banner and tab action layout so onShownChanged can reach them.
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
import android.widget.TextView;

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
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.action.GridActionLayout;
import com.a3733.gamebox.widget.action.TabActionLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.BannerViewFactory;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HolderCreator;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.OnItemClickListener;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.Analytics;

public class IndexAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Pages for the ad banner row, read once when an AdBannerHolder is built; this setter only
     * stores the reference.
     */
    private List<JBeanIndexIndex.BannerBean> adBannerList;
    /**
     * Width-to-height ratio for game banner thumbnails. getItemViewType overwrites it with any
     * non-zero bean scale, and GameBannerHolder reads it only in its constructor.
     */
    private double bannerScale = 2.66;
    /**
     * Screen size taken at construction. Element 0 is used as the banner width after the margin is
     * taken off, so later size changes are not seen.
     */
    private final int[] bannerSize;
    /**
     * The TabActionLayout of the most recently created TabActionHolder, or null before one exists;
     * onShownChanged forwards to it.
     */
    private TabActionLayout tabActionLayout;
    /**
     * The carousel of the most recently created AdBannerHolder, or null before one exists;
     * onShownChanged forwards to it.
     */
    private ConvenientBanner<JBeanIndexIndex.BannerBean> banner;
    /**
     * Set once by setIsZhuanti and never cleared; it decides whether a footer click opens the
     * topic list.
     */
    private boolean isZhuanti;

    /**
     * The constructor needs an Activity because the holders start activities and load images
     * through the inherited activity field.
     */
    public IndexAdapter(Activity context) {
        super(context);
        bannerSize = DensityUtil.getScreenSize(activity);
        // Screen width minus the horizontal margins of the banner
        bannerSize[0] -= DensityUtil.dp2px(20.0f);
    }

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        // Topic rows win over any stored type. The type is written back onto the bean so
        // GridGameHolder can branch on item.getViewType() when it binds.
        if (bean.getBeanZhuanti() != null) {
            bean.setViewType(ViewType.TYPE_ZHUANTI);
            return ViewType.TYPE_ZHUANTI;
        }

        // A stored type of 0 means the row has no type yet and is resolved here; any non-zero
        // value is returned unchanged.
        int type = bean.getViewType();
        if (type == 0) {
            // Untyped items become banners when they carry a thumbnail
            if (isTextEmpty(bean.getThumb())) {
                type = ViewType.TYPE_GAME_THUMB;
            } else {
                // Typing an item can change bannerScale for banner holders created later. For
                // example, a scale of 2.0 followed by a screen width of 1020 px after the margin
                // gives a thumbnail 510 px tall.
                double scale = bean.getScale();
                if (scale != 0) {
                    bannerScale = scale;
                }
                type = ViewType.TYPE_BANNER;
            }
        }
        return type;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Each view type is mapped to a layout and holder. TYPE_GAME_THUMB, TYPE_GRID_UNUSED and
        // any other value not listed here fall through to the default and become a GameHolder.
        switch (viewType) {
            case ViewType.TYPE_BANNER:
                return new GameBannerHolder(inflateItem(parent, R.layout.item_index_banner));

            case ViewType.TYPE_RECENT_DL:
                return new RecentDlHolder(inflateItem(parent, R.layout.item_index_recent_dl));

            case ViewType.TYPE_HOT_ACTIVITY:
                return new HotActivityHolder(inflateItem(parent, R.layout.view_index_hot_activity));

            case ViewType.TYPE_TOUTIAO:
                return new ToutiaoHolder(inflateItem(parent, R.layout.item_index_toutiao));

            case ViewType.TYPE_TAB_ACTION:
                // Tab and grid action rows use views built in code rather than inflated layouts,
                // so their holders get the layout object itself.
                return new TabActionHolder(new TabActionLayout(activity));

            case ViewType.TYPE_GRID_ACTION:
                return new GridActionHolder(new GridActionLayout(activity));

            case ViewType.TYPE_RECOMMEND:
                return new RecommendGameHolder(inflateItem(parent, R.layout.view_index_recommend_game));

            case ViewType.TYPE_AD_BANNER:
                return new AdBannerHolder(inflateItem(parent, R.layout.layout_index_ad_banner));

            case ViewType.TYPE_GRID_SUBSCRIBE:
            case ViewType.TYPE_ZHUANTI:
            case ViewType.TYPE_GRID_NO_MORE:
                // The boolean asks the holder to show download buttons. Subscribe, topic and
                // no-more grids show them; rank grids pass false.
                return new GridGameHolder(inflateItem(parent, R.layout.item_grid_game_layout), true);

            case ViewType.TYPE_GRID_RANK:
                return new GridGameHolder(inflateItem(parent, R.layout.item_grid_game_layout), false);

            case ViewType.TYPE_GAME:
            default:
                return new GameHolder(inflateItem(parent, R.layout.item_index_game_new));
        }
    }

    @Override
    public void onFooterClick() {
        // Footer clicks do nothing unless setIsZhuanti was called.
        if (isZhuanti) {
            ActivityNavigator.open(activity, TabZhuantiActivity.class);
        }
    }

    /**
     * Visibility changes are forwarded only to the ad banner and tab action layout that were
     * created last. Each one is skipped while still null.
     */
    public void onShownChanged(boolean shown) {
        if (banner != null) {
            banner.onShownChanged(shown);
        }
        if (tabActionLayout != null) {
            tabActionLayout.onShownChanged(shown);
        }
    }

    /**
     * Switches the adapter into topic mode: the footer shows the see-more-topics text, and
     * clicking it opens TabZhuantiActivity.
     */
    public void setIsZhuanti() {
        isZhuanti = true;
        setNoMoreTip(activity.getString(R.string.see_more_topics));
    }

    /**
     * No rows are refreshed here. The list only takes effect for AdBannerHolders built after this
     * call.
     */
    public void setAdBannerList(List<JBeanIndexIndex.BannerBean> list) {
        adBannerList = list;
    }

    /**
     * A single game row with an optional section header. The icon, title, tags, discount and
     * download button are filled from the same bean.
     */
    public class GameHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.btnMore)
        TextView btnMore;
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public GameHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            String headerTitle = item.getHeaderTitle();
            // An empty header title hides the whole header block. Otherwise the more button
            // appears only when the title equals the boutique_launch string.
            if (isTextEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                String tagBoutique = activity.getString(R.string.boutique_launch);
                btnMore.setVisibility(tagBoutique.equals(headerTitle) ?
                        View.VISIBLE : View.GONE);

                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                // With no header colour the tag is shown as black text in normal style and the
                // divider line is hidden. Otherwise the colour string goes through
                // Color.parseColor, which throws IllegalArgumentException on a value it cannot
                // parse.
                if (isTextEmpty(item.getHeaderColor())) {
                    line.setVisibility(View.GONE);
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalStyle();
                } else {
                    line.setVisibility(View.VISIBLE);
                    tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
                }
                // Whenever the header is shown, the tag view carries the title and tvHeaderTitle
                // stays hidden.
                tvHeaderTitle.setVisibility(View.GONE);
            }

            GameItemBinder.bindGameItem(activity, item, ivGameIcon, tvTitle, ivIconTag,
                    tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, null, ivTag);

            downloadButton.init(activity, item);

            // throttleFirst lets the first click through and drops further clicks for 500 ms. The
            // discount view is passed to the detail screen only while it is shown; otherwise null
            // is passed.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item,
                                    ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Posts the tab_new_game event for whichever RxBus subscriber handles
                            // it, instead of navigating from here.
                            RxBus.getInstance().post("tab_new_game");
                        }
                    });
        }
    }

    /**
     * A game shown as a wide thumbnail banner with its icon, title and discount on top.
     */
    public class GameBannerHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;

        public GameBannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The thumbnail height is fixed when the holder is created, as width divided by
            // bannerScale. A holder reused for a later item keeps its first height, even if a
            // newer bean has changed bannerScale.
            DensityUtil.setHeight(ivThumb,
                    (int) (bannerSize[0] / bannerScale));
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);

            GameTextBinder.bind(tvTitle, ivIconTag, item);

            String discount = item.getDiscount();
            // INVISIBLE rather than GONE keeps the discount's space reserved, so the layout does
            // not shift between items with and without a discount.
            if (isTextEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            ImageLoader.load(activity, item.getTitlepic(), ivIcon);
            ImageLoader.load(activity, item.getThumb(), ivThumb);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Unlike GameHolder, the whole item view is clickable, and both the
                            // thumb view and the thumb URL go to the detail screen. Each click
                            // that gets through also records the ad_click_list_banner event.
                            GameDetailActivity.start(activity, item,
                                    ivIcon, ivThumb,
                                    tvDiscount.isShown() ? tvDiscount : null, item.getThumb());
                            Analytics.getInstance().onEvent(activity, "ad_click_list_banner");
                        }
                    });
        }
    }

    /**
     * A recommended game card. Only the frame named button opens the detail screen, not the whole
     * row.
     */
    public class RecommendGameHolder extends HMBaseViewHolder {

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
        @BindView(R.id.button)
        FrameLayout button;

        public RecommendGameHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The download button's text size is set once per holder rather than on each bind.
            downloadButton.setTextSize(13.0f);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);

            GameItemBinder.bindGameItem(activity, item, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null, null, null);

            downloadButton.init(activity, item);

            RxView.clicks(button)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameIcon);
                        }
                    });
        }
    }

    /**
     * A carousel of hot activities with a caption view that follows the selected page.
     */
    public class HotActivityHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<BeanAction> convenientBanner;
        @BindView(R.id.textView)
        TextView textView;

        private List<BeanAction> pageList;
        private boolean pageListenerAdded;

        public HotActivityHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Indicator icons and centring are set once in the constructor, so bind only has to
            // supply pages.
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator,
                    R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            final List<BeanAction> hotActivity = item.getHotActivity();
            // With a null or empty list the holder returns without touching its views, so a
            // recycled holder keeps the pages of its earlier item.
            if (hotActivity == null || hotActivity.isEmpty())
                return;

            if (convenientBanner == null) {
                return;
            }

            // The first activity's scale sets the height for all pages. The page-change listener
            // is added once per holder and reads the list from the latest bind.
            pageList = hotActivity;
            convenientBanner.setHeight(activity, hotActivity.get(0).getScale())
                    .setPages(new HolderCreator<BeanAction>() {
                        @Override
                        public ImageViewFactory createHolder() {
                            return new ImageViewFactory();
                        }
                    }, hotActivity)
                    .startTurning(5000)
                    .setOnItemClickListener(new OnItemClickListener<BeanAction>() {
                        @Override
                        public void onItemClick(int i, BeanAction bean) {
                            ActionRouter.routeAction(activity, bean);
                        }
                    });
            // The flag keeps repeated binds of the same holder from stacking listeners on the same
            // carousel.
            if (!pageListenerAdded) {
                pageListenerAdded = true;
                convenientBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // The index is used directly on pageList; this assumes the banner
                            // reports real page indices within the list.
                            textView.setText(pageList.get(i).getText1());
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
            }
        }

        /**
         * Builds the carousel's page views. createView and bindView share the imageView field, so
         * each bindView call loads into the view made by the most recent createView call.
         */
        public class ImageViewFactory implements BannerViewFactory<BeanAction> {

            private ImageView imageView;

            @Override
            public View createView(Context context) {
                imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return imageView;
            }

            @Override
            public void bindView(Context context, int position, BeanAction data) {
                // A null page bean leaves the image view as it is.
                if (data == null) return;

                ImageLoader.load(activity, data.getIconUrl(), imageView);
            }
        }
    }

    /**
     * A rotating pager of headline cards. Each card is either a full background image or a text
     * card with an icon, title and subtitle.
     */
    public class ToutiaoHolder extends HMBaseViewHolder {

        @BindView(R.id.imagePager)
        ImagePager imagePager;

        public ToutiaoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The pager is set up once per holder with 500; bind then swaps in a new ImageSource
            // for each item.
            GameTextBinder.setupImagePager(activity, imagePager, 500);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            final List<BeanToutiao> toutiaos = item.getToutiao();
            // A null or empty headline list leaves the previous adapter in place.
            if (toutiaos == null || toutiaos.isEmpty()) {
                return;
            }

            // The ImageSource captures this bind's list, so the count, the views and the clicks
            // all refer to the same headlines until the next bind.
            imagePager.setAdapter(new ImagePager.ImageSource() {
                @Override
                public View createView(int pos) {
                    BeanToutiao bean = toutiaos.get(pos);
                    // Without a background image a text card layout is shown
                    if (isTextEmpty(bean.getBgImg())) {
                        return View.inflate(activity, R.layout.view_index_toutiao, null);
                    }

                    ImageView iv = new ImageView(activity);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return iv;
                }

                @Override
                public int getCount() {
                    return toutiaos.size();
                }

                @Override
                public void onItemClick(int position) {
                    // Taps are ignored while the adapter's fast-click check reports too fast.
                    // Otherwise the tapped headline's URL opens in WebViewActivity.
                    if (IndexAdapter.this.isClickTooFast()) return;

                    WebViewActivity.start(activity, toutiaos.get(position).getUrl());
                }

                // This method repeats the same background-image test that createView used. That
                // keeps the cast to ImageView valid for image cards and the findViewById lookups
                // valid for text cards; if the two tests diverged, the cast would throw
                // ClassCastException.
                @Override
                public void bindView(View view, int pos) {
                    BeanToutiao bean = toutiaos.get(pos);

                    // Each card sets the pager's period from its own bean, so the timing follows
                    // the card most recently bound.
                    imagePager.setPeriod(bean.getPeriod());

                    if (isTextEmpty(bean.getBgImg())) {
                        ImageView ivIcon = view.findViewById(R.id.ivIcon);
                        TextView tvTitle = view.findViewById(R.id.tvTitle);
                        TextView tvSubtitle = view.findViewById(R.id.tvSubtitle);

                        ImageLoader.load(activity, bean.getIcon(), ivIcon);
                        tvTitle.setText(bean.getTitle());
                        tvSubtitle.setText(bean.getSubtitle());
                    } else {
                        ImageLoader.load(activity, bean.getBgImg(), (ImageView) view);
                    }
                }
            });
        }
    }

    /**
     * Hands the item's recent-download data to the switcher view, which does its own display.
     */
    public class RecentDlHolder extends HMBaseViewHolder {

        @BindView(R.id.recentDlSwitcher)
        RecentDlSwitcher recentDlSwitcher;

        public RecentDlHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            recentDlSwitcher.init(activity, item.getRecentDl());
        }
    }

    /**
     * A carousel of ad banners. It takes its pages from the adapter-level list rather than from
     * the bound item.
     */
    public class AdBannerHolder extends HMBaseViewHolder {

        @BindView(R.id.convenientBanner)
        ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

        public AdBannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            {
                // Every new AdBannerHolder replaces the adapter's banner reference, so
                // onShownChanged reaches only the newest one.
                banner = convenientBanner;
                banner.setPageIndicator(
                        R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                        .setPageIndicatorAlign(
                                ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

                // Reads adBannerList in the constructor, not in bind, so setAdBannerList must be
                // called with a non-empty list before any TYPE_AD_BANNER row is created; an empty
                // or null list fails here. Pages are set once per holder and later changes to the
                // list are not picked up.
                banner.setHeight(activity, adBannerList.get(0).getScale())
                        .setPages(new HolderCreator<JBeanIndexIndex.BannerBean>() {
                            @Override
                            public TabJingxuanFragment.BannerHolder createHolder() {
                                return new TabJingxuanFragment.BannerHolder();
                            }
                        }, adBannerList).startTurning(5000);
            }
        }

        @Override
        public void bind(int position) {
            // bind only tags the row view with "Ad"; page content stays as set in the constructor.
            itemView.setTag("Ad");
        }
    }

    /**
     * Wraps a TabActionLayout and gives it the item's tab actions on each bind.
     */
    public class TabActionHolder extends HMBaseViewHolder {

        private TabActionLayout layout;

        public TabActionHolder(TabActionLayout view) {
            super(view);
            this.layout = view;
            // Publishes this layout to the adapter so onShownChanged can forward visibility to it.
            // A later holder replaces the reference.
            tabActionLayout = view;
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            layout.init(activity, item.getTabAction());
        }
    }

    /**
     * Wraps a GridActionLayout and gives it the item's grid actions on each bind. No reference is
     * kept at adapter level.
     */
    public class GridActionHolder extends HMBaseViewHolder {

        private GridActionLayout layout;

        public GridActionHolder(GridActionLayout view) {
            super(view);
            this.layout = view;
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            layout.init(activity, item.getGridAction());
        }
    }

    /**
     * A horizontal game list under a section header. It serves the rank, subscribe, topic and
     * no-more grid types, which differ in header text, download buttons and what the more button
     * does.
     */
    public class GridGameHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.btnMore)
        View btnMore;

        @BindView(R.id.subscribeLayout)
        GameSubscribeLayout subscribeLayout;
        private boolean showDownload;

        public GridGameHolder(View view, boolean showDownload) {
            super(view);
            ButterKnife.bind(this, view);
            this.showDownload = showDownload;
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            List<BeanGame> gameList = item.getGameList();
            // With no games the row is collapsed by hiding it and setting its height to 0, so it
            // takes no space in the list.
            if (gameList == null || gameList.isEmpty()) {
                itemView.setVisibility(View.GONE);
                itemView.getLayoutParams().height = 0;
                return;
            } else {
                // A recycled holder may have been collapsed before. Visibility, WRAP_CONTENT
                // height and a zero top margin are restored, and setLayoutParams applies them.
                itemView.setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams itemViewLP = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                itemViewLP.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                itemViewLP.topMargin = 0;
                // This relies on getItemViewType having stored TYPE_ZHUANTI on the bean. Topic
                // rows take their header from the topic info title, in black normal style with no
                // line, whatever the bean's header fields hold.
                if (item.getViewType() == ViewType.TYPE_ZHUANTI) {
                    tvHeaderTag.setText(item.getBeanZhuanti().getInfo().getTitle());
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalStyle();
                    line.setVisibility(View.GONE);
                } else {
                    if (isTextEmpty(item.getHeaderTitle())) {
                        layoutHeader.setVisibility(View.GONE);
                    } else {
                        layoutHeader.setVisibility(View.VISIBLE);

                        tvHeaderTag.setText(item.getHeaderTitle());
                        if (isTextEmpty(item.getHeaderColor())) {
                            tvHeaderTag.setTextColor(Color.BLACK);
                            tvHeaderTag.setNormalStyle();
                            line.setVisibility(View.GONE);
                        } else {
                            line.setVisibility(View.VISIBLE);
                            tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
                        }
                    }
                }
                itemView.setLayoutParams(itemViewLP);

                // The download-button flag is set before init, so the flag from onCreate applies
                // to the games about to be laid out.
                subscribeLayout.showDownLoadButton(showDownload);

                subscribeLayout.init(gameList, 4.5f);

                // No-more grids hide the more button with INVISIBLE, so the header keeps its
                // layout.
                if (item.getViewType() == ViewType.TYPE_GRID_NO_MORE) {
                    btnMore.setVisibility(View.INVISIBLE);
                } else {
                    btnMore.setVisibility(View.VISIBLE);
                }
                RxView.clicks(btnMore)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Branches on the type stored on the bean. Rank posts tab_rank on
                                // RxBus, topic opens the topic's game list, and subscribe opens
                                // the subscribe screen. Other types, including no-more, do
                                // nothing.
                                switch (item.getViewType()) {
                                    case ViewType.TYPE_GRID_RANK:
                                        RxBus.getInstance().post("tab_rank");
                                        break;

                                    case ViewType.TYPE_ZHUANTI:
                                        TabZhuantiGameActivity.start(activity, item.getBeanZhuanti().getInfo(), null, null);
                                        break;

                                    case ViewType.TYPE_GRID_SUBSCRIBE:
                                        ActivityNavigator.open(activity, BtnSubscribeGameActivity.class);
                                        break;
                                }
                            }
                        });
            }
        }
    }

    /**
     * Row type codes. The value 0 is left for beans with no type, which getItemViewType resolves
     * to TYPE_GAME_THUMB or TYPE_BANNER.
     */
    public interface ViewType {

        int TYPE_GAME_THUMB = 1;
        int TYPE_BANNER = 2;
        int TYPE_TAB_ACTION = 3;
        int TYPE_GRID_ACTION = 4;
        int TYPE_RECOMMEND = 5;
        int TYPE_HOT_ACTIVITY = 6;
        int TYPE_RECENT_DL = 7;
        int TYPE_AD_BANNER = 8;
        int TYPE_GAME = 9;
        int TYPE_GRID_RANK = 10;
        int TYPE_ZHUANTI = 11;
        int TYPE_GRID_SUBSCRIBE = 12;
        int TYPE_GRID_UNUSED = 13;
        int TYPE_GRID_NO_MORE = 14;
        int TYPE_TOUTIAO = 15;
    }
}
