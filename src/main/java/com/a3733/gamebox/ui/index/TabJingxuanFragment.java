/*
 * Shows the featured home tab: a paged game list, a rotating image banner and a customer-service
 * button. loadPage fetches one page from the index endpoint. On page 1 it clears the adapter,
 * fills the banner and inserts extra rows (tabs, recent downloads, grid, recommended game, hot
 * activity, headlines) into the returned list before IndexAdapter receives it; it then fetches the
 * extra config. pageSize is shared state: onRefresh resets it to 1, onLoadMore requests it, and
 * each successful page increments it. Visibility changes start or stop banner rotation and are
 * broadcast over RxBus.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.Banner;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.BannerHolderView;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HolderCreator;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ServiceManager;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 首页-精选 页面
 */
public class TabJingxuanFragment extends BaseRecyclerFragment {

    /**
     * Started in onStart and stopped in onStop, so it runs only while the fragment is started.
     */
    @BindView(R.id.vpBanner)
    Banner vpBanner;
    @BindView(R.id.convenientBanner)
    ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.fabService)
    View fabService;

    public IndexAdapter adapter;
    /**
     * Banner entries from the latest page-1 response that had data; these are also the pages
     * handed to convenientBanner.
     */
    public List<JBeanIndexIndex.BannerBean> banners;

    public boolean initialized = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab1_jingxuan;
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        // The adapter must exist before loadPage runs, because the success callback clears it and
        // appends to it without a null check.
        adapter = new IndexAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(true);

        //设置指示器位置
        convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator,
                R.mipmap.ic_page_indicator_focused)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        convenientBanner.setOffscreenPageLimit(5);

        // The header scrolls with the list once attached, but stays hidden until the first
        // successful response makes it visible.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
        // throttleFirst lets only the first tap in each 1000 ms window through, so a quick double
        // tap opens the service screen once.
        RxView.clicks(fabService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ServiceManager.openKefu(activity);
                    }
                });
    }

    @Override
    public void init2() {

    }

    /**
     * Banner rotation runs every 5000 ms only while the tab is visible. The null checks cover
     * calls made before views are bound or after they are cleared.
     */
    @Override
    public void onShownChanged(boolean shown, boolean fromRootParentChanged) {
        super.onShownChanged(shown, fromRootParentChanged);
        if (convenientBanner != null) {
            if (shown)
                convenientBanner.startTurning(5000);
            else
                convenientBanner.stopTurning();
        }
        // Broadcasts the new shown state on the RxBus as a RecentDlSwitcher.StateEvent; this
        // happens even when the banner is null.
        RxBus.getInstance().post(new RecentDlSwitcher.StateEvent(shown));
        if (adapter != null)
            adapter.onShownChanged(shown);
    }

    /**
     * Requests the given page and either builds the list (page 1) or appends to it (later pages).
     * Failures go to recyclerView.onNg, and pageSize changes only after a successful page with
     * data.
     */
    public final void loadPage(final int page) {
        GameBoxApi.getInstance().getIndexIndex(page, activity, new HttpCallback<JBeanIndexIndex>() {
            @Override
            public void onSuccess(JBeanIndexIndex jBean) {
                // The header is revealed on the first successful response of any page, including
                // one whose data is null.
                if (header != null) {
                    header.setVisibility(View.VISIBLE);
                }
                // A response with no data ends loading and leaves the list as it is.
                JBeanIndexIndex.DataBean dataBean = jBean.getData();
                if (dataBean == null) {
                    recyclerView.onOk(false, jBean.getMsg());
                    return;
                }
                List<BeanGame> gameList = dataBean.getGameList();
                // Only page 1 resets the list, the banner, the inserted rows and the extra config;
                // later pages just append games.
                if (page == 1) {
                    adapter.clear();
                    banners = dataBean.getBanner();
                    if (banners != null && !banners.isEmpty()) {
                        // The banner height is derived from the first banner's scale, and rotation
                        // restarts at 5000 ms. With a null or empty banner list this is skipped,
                        // so the previous pages stay.
                        convenientBanner.setHeight(activity, banners.get(0).getScale())
                                .setPages(new HolderCreator<JBeanIndexIndex.BannerBean>() {
                                    @Override
                                    public BannerHolder createHolder() {
                                        return new BannerHolder();
                                    }
                                }, banners)
                                .startTurning(5000);
                    }

                    // Each add method inserts at index and returns index+1 when it added a row,
                    // else index unchanged. The rows therefore stack at the top in call order;
                    // with tabs and recent downloads present and the rest absent, index ends at 2.
                    int index = 0; // 插入位置

                    // 如果没有选项卡，也能无影响
                    index = addTabAction(dataBean, gameList, index); // 导航区域
                    index = addRecentDl(dataBean, gameList, index); // 最近下载
                    index = addGridAction(dataBean, gameList, index); // 宫格导航区
                    index = addRecommendGame(dataBean, gameList, index); // 推荐游戏
                    index = addHotActivity(dataBean, gameList, index); // 热门活动区

                    // 头条插在第一个 viewType 为 10 的条目之后
                    boolean hasInserted = false;
                    // The scan includes the rows just inserted. If the game at position 3 is the
                    // first with viewType 10, the headline row goes to position 4; with no such
                    // item it goes to index, right after the inserted rows.
                    for (int i = 0; i < gameList.size(); i++) {
                        BeanGame beanGame = gameList.get(i);
                        if (beanGame.getViewType() == 10) {
                            addToutiao(dataBean, gameList, i + 1);
                            hasInserted = true;
                            break;
                        }
                    }
                    if (!hasInserted) {
                        addToutiao(dataBean, gameList, index);
                    }

                    // User-center actions are handed to UserManager2 on every page-1 load, even
                    // when the list is null.
                    addUserCenterAction(dataBean);

                    // The extra config is fetched only on page 1. Its result does not affect this
                    // list.
                    loadExtraConfig();

                    // Passes the server time from the response to TagUtils, which decides whether
                    // to show a time-error dialog.
                    TagUtils.showTimeErrorDialog(activity, jBean.getTime());
                }

                // false appends without clearing. On page 1 the adapter was already cleared above,
                // so the new list replaces the old one.
                adapter.addItems(gameList, false);
                // After page 1 succeeds, pageSize becomes 2, so the next onLoadMore requests page
                // 2.
                pageSize++;
                // More loading stays enabled while a page returns any item. On page 1 the count
                // includes the inserted rows.
                recyclerView.onOk(gameList.size() > 0, jBean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            public final void addUserCenterAction(JBeanIndexIndex.DataBean dataBean) {
                List<BeanAction> userCenterAction = dataBean.getUserCenterAction();
                UserManager2.getInstance().setActions(userCenterAction);
            }

            // When there are more than five tabs, the tab is shown and
            // IndexTabGuideView.showTabGuide() returns true, the hosting activity (cast to
            // MainActivity) is told to lock its tab. The tab row is inserted in any case.
            public final int addTabAction(JBeanIndexIndex.DataBean dataBean, List<BeanGame> gameList, int index) {
                List<BeanAction> tabAction = dataBean.getTabAction();
                if (tabAction != null && !tabAction.isEmpty()) {
                    // 选项卡太多，锁住
                    if (tabAction.size() > 5) {
                        if (isShown() && IndexTabGuideView.showTabGuide()) {
                            ((MainActivity) activity).setLockTab(true);
                        }
                    }
                    BeanGame newItem = new BeanGame();
                    newItem.setTabActionAndViewType(tabAction);
                    gameList.add(index++, newItem);
                }
                return index;
            }

            // addRecentDl, addGridAction and addHotActivity follow one pattern: a null or empty
            // list adds nothing. Otherwise a new BeanGame carrying the list and its view type goes
            // in at index.
            public final int addRecentDl(JBeanIndexIndex.DataBean dataBean, List<BeanGame> gameList, int index) {
                List<BeanRecentDl> recentDlList = dataBean.getRecentDl();
                if (recentDlList != null && !recentDlList.isEmpty()) {
                    BeanGame newItem = new BeanGame();
                    newItem.setRecentDlAndViewType(recentDlList);
                    gameList.add(index++, newItem);
                }
                return index;
            }

            public final int addGridAction(JBeanIndexIndex.DataBean dataBean, List<BeanGame> gameList, int index) {
                List<BeanAction> gridAction = dataBean.getGridAction();
                if (gridAction != null && !gridAction.isEmpty()) {
                    BeanGame newItem = new BeanGame();
                    newItem.setGridActionAndViewType(gridAction);
                    gameList.add(index++, newItem);
                }
                return index;
            }

            // Unlike the other rows, the recommended game is the response's own BeanGame object,
            // flagged as a recommendation, rather than a new wrapper.
            public final int addRecommendGame(JBeanIndexIndex.DataBean dataBean, List<BeanGame> gameList, int index) {
                BeanGame recommendGame = dataBean.getRecommendGame();
                if (recommendGame != null) {
                    recommendGame.setRecommendGameAndViewType(true);
                    gameList.add(index++, recommendGame);
                }
                return index;
            }

            public final int addHotActivity(JBeanIndexIndex.DataBean dataBean, List<BeanGame> gameList, int index) {
                List<BeanAction> hotActivity = dataBean.getHotActivity();
                if (hotActivity != null && !hotActivity.isEmpty()) {
                    BeanGame newItem = new BeanGame();
                    newItem.setHotActivityAndViewType(hotActivity);
                    gameList.add(index++, newItem);
                }
                return index;
            }

            // Inserts the headline row at i when headlines exist, and returns the next position.
            public final int addToutiao(JBeanIndexIndex.DataBean dataBean, List<BeanGame> gameList, int i) {
                List<BeanToutiao> toutiao = dataBean.getToutiao();
                if (toutiao != null && !toutiao.isEmpty()) {
                    BeanGame newItem = new BeanGame();
                    newItem.setToutiao(toutiao);
                    gameList.add(i++, newItem);
                }
                return i;
            }
        });
    }

    /**
     * Fetches extra index data, passing the stored virtual-phone flag. On success with data, it
     * caches that data through AppCache and applies its configs to ThemeStyler.
     */
    public final void loadExtraConfig() {
        String isVirtualPhone = AppPreferences.getInstance().getIsVirtualPhone();
        GameBoxApi.getInstance().getIndexExtraSimple(activity, isVirtualPhone, new HttpCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra jBean) {
                JBeanIndexExtra.DataBean data = jBean.getData();
                if (data != null) {
                    AppCache.getInstance().saveIndexData(activity, data, false);
                    ThemeStyler.getInstance().applyConfig(data.getConfigs());
                }
            }

            // Failures are ignored; the list and theme are left as they were.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Loads the first page here because isAutoRefreshFirstTime returns false.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onRefresh();
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    /**
     * Resets to page 1 so the success callback clears the list and rebuilds the inserted rows.
     */
    @Override
    public void onRefresh() {
        pageSize = 1;
        loadPage(pageSize);
    }

    /**
     * Requests whatever page pageSize currently holds. The counter advances only on success, so a
     * failed page is requested again next time.
     */
    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

    @Override
    public void onStart() {
        super.onStart();
        vpBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        vpBanner.stop();
    }

    /**
     * One banner page: a rounded, center-cropped image. createView must run before bindView,
     * because bindView loads into image and uses the stored context.
     */
    public static class BannerHolder implements BannerHolderView<JBeanIndexIndex.BannerBean> {

        public FrameLayout              root;
        public RadiusFrameLayout        radiusLayout;
        public ImageView                image;
        public Context                  context;

        /**
         * Builds a white frame padded 10 dp on the left, top and right (none at the bottom).
         * Inside it, a layout with all four corners rounded to 10 dp holds the image.
         */
        @Override
        public View createView(Context context) {
            this.context = context;
            int dp10 = DensityUtil.dp2px(10.0f);
            root = new FrameLayout(context);
            root.setBackgroundColor(0xFFFFFFFF);
            root.setPadding(dp10, dp10, dp10,0);
            radiusLayout = new RadiusFrameLayout(context);
            float radius = dp10;
            radiusLayout.setRadius(radius, radius, radius, radius);
            root.addView(radiusLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            image = new ImageView(context);
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            radiusLayout.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return root;
        }

        /**
         * Null beans are skipped. Each bind loads the title image and adds a new throttled click
         * subscription on the image.
         */
        @Override
        public void bindView(Context context, int position, final JBeanIndexIndex.BannerBean bean) {
            if (bean == null)
                return;
            // Uses the context stored by createView, cast to Activity, rather than the context
            // parameter.
            ImageLoader.load((Activity) this.context, bean.getTitleimg(), image);
            RxView.clicks(image)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String type = bean.getType();
                            // An empty type means a plain game banner. Its id opens the game
                            // detail screen and the click is tracked as ad_click_banner; if the id
                            // is also empty, nothing happens.
                            if (TextUtils.isEmpty(type)) {
                                String id = bean.getId();
                                if (TextUtils.isEmpty(id)) return;
                                Analytics.getInstance().track(BannerHolder.this.context, "ad_click_banner");
                                BeanGame data = new BeanGame();
                                data.setId(id);
                                GameDetailActivity.start((Activity) BannerHolder.this.context, data, null, image, bean.getTitleimg());
                            } else {
                                // Any other type is treated as a push ad. The title fills both
                                // title and description, and extra fills both the type id and the
                                // url.
                                BeanPushAd ad = new BeanPushAd();
                                ad.setTitle(bean.getTitle());
                                ad.setDesc(bean.getTitle());
                                ad.setTuiType(bean.getType());
                                ad.setTuiTypeId(bean.getExtra());
                                ad.setUrl(bean.getExtra());
                                TagUtils.handlePushAdWithViews(BannerHolder.this.context, ad, null, null, image, bean.getTitleimg());
                            }

                        }
                    });
        }
    }
}
