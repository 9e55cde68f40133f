/*
 * Shows a scrolling home page: a list of mixed row types filled by a paged home-page request, a
 * header with an image banner, a search bar whose background fades in as the list scrolls, and
 * several floating promotion buttons. onRefresh first renders the home-page JSON cached in
 * preferences, if any, and then requests page 1. handleHomePageData builds itemList for page 1,
 * with rebate and tab-action rows placed ahead of the game list, and appends rows when page 2
 * arrives. The selected banner page sets the backdrop behind the header, using a drawable cache
 * keyed by image. Click handlers and an RxBus subscription bound in bindClickEvents toggle the
 * floating buttons, and the bus subscription is disposed in onDestroyView.
 */
package com.a3733.gamebox.ui.gamehall;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter;
import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
import com.a3733.gamebox.bean.homepage.BeanHomeSubscribeGame;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.a3733.gamebox.widget.dialog.IndexSVIPDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
import com.a3733.gamebox.widget.guideview.CouponGuideView;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppInfo;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.EnvConfig;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.JsonUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ServiceManager;
import lu.torrarix.foza.SleepyFox.StatisticsManager;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Home page fragment; rows live in itemList and are pushed to MainHomeAdapter, while the inherited
 * pageSize holds the page number the next request will ask for.
 */
@Deprecated
public class MainHomePageFragment extends BaseRecyclerFragment {

    /**
     * Rows handed to the adapter; a page-1 render replaces it with the response's game list, and a
     * page-2 render extends it in place, so page 2 only makes sense after page 1.
     */
    public List<BeanCommon> itemList = new ArrayList<>();

    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.ivSearchBg)
    ImageView ivSearchBg;
    @BindView(R.id.banner)
    AutoHeightBanner mBanner;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.viewSearch)
    View viewSearch;
    @BindView(R.id.btnSearch)
    AppCompatTextView btnSearch;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivMessageCenter)
    ImageView ivMessageCenter;
    @BindView(R.id.redMessagePoint)
    View redMessagePoint;
    @BindView(R.id.ivLimitWelfareCertification)
    ImageView ivLimitWelfareCertification;
    @BindView(R.id.ivFirstReceiveCoupon)
    ImageView ivFirstReceiveCoupon;
    @BindView(R.id.ivUserRegression)
    ImageView ivUserRegression;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;
    @BindView(R.id.ivSvip)
    ImageView ivSvipBtn;

    @BindView(R.id.fabService)
    View fabService;

    @BindView(R.id.llWelfareEnter)
    LinearLayout llWelfareEnter;

    /**
     * Only the RxBus subscription is kept, so onDestroyView can dispose it; the RxView click
     * subscriptions are not stored.
     */
    public Disposable subscription;

    /**
     * Compared with the newly computed state in setSearchAlphaValue, so icons and colours are
     * swapped only when the alpha crosses 0.5; true matches the white download icon set in
     * initViews.
     */
    public boolean isLightStatus = true;// 初始是浅色状态

    /**
     * Backdrops already built for banners, keyed by getTitleimg(), so returning to a banner page
     * reuses its drawable instead of parsing the colour or loading the image again.
     */
    public Map<String, Drawable> bannerDrawableCache = new HashMap<>();

    public MainHomeAdapter adapter;
    /**
     * Stays true until a page-1 response succeeds; while true, onRefresh renders the cached JSON
     * first and the success toast is not shown.
     */
    public boolean isFirstLoad = true;
    /**
     * Built on the first notice and then reused, so repeated notices never stack several dialogs.
     */
    public CommonDialog notifyDialog;
    /**
     * Banners from the last page-1 data; entry 0 supplies the scale used for both the banner
     * height and the backdrop height.
     */
    public List<JBeanIndexIndex.BannerBean> bannerList;
    /**
     * While true, showCouponGuide does nothing; it is set through setServiceAlertShown.
     */
    public boolean serviceAlertShown;

    /**
     * These static helpers, down to getContentRecyclerView, let code holding only a fragment
     * reference reach its flag, refresh methods, host activity and list; the three activity
     * getters return the same field, as do the three list getters.
     */
    public static void setServiceAlertShown(MainHomePageFragment fragment, boolean shown) {
        fragment.serviceAlertShown = shown;
    }

    public static void updateFirstCouponVisibility(MainHomePageFragment fragment) {
        fragment.refreshFirstCouponVisibility();
    }

    public static void applyGradientTo(MainHomePageFragment fragment, JBeanIndexIndex.BannerBean bannerBean, int[] colors) {
        fragment.applyGradientBackground(bannerBean, colors);
    }

    public static Activity getHostActivity(MainHomePageFragment fragment) {
        return fragment.activity;
    }

    public static Activity getOwnerActivity(MainHomePageFragment fragment) {
        return fragment.activity;
    }

    public static Activity getAttachedActivity(MainHomePageFragment fragment) {
        return fragment.activity;
    }

    public static HMRecyclerView getHomeRecyclerView(MainHomePageFragment fragment) {
        return fragment.recyclerView;
    }

    public static HMRecyclerView getListView(MainHomePageFragment fragment) {
        return fragment.recyclerView;
    }

    public static HMRecyclerView getContentRecyclerView(MainHomePageFragment fragment) {
        return fragment.recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_page;
    }

    /**
     * Empty; setup for this fragment happens in initViews.
     */
    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        ActivityNavigator.setImmersive(activity, true);
        // viewSearch becomes a spacer exactly as tall as the status-bar height DensityUtil
        // reports, sitting above the search row.
        int statusHeight = DensityUtil.getStatusBarHeight(getResources());
        ViewGroup.LayoutParams statusViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        statusViewParams.height = statusHeight;

        if (viewSearch != null) {
            viewSearch.setLayoutParams(statusViewParams);
        }
        // The white download icon matches the initial light state in isLightStatus;
        // setSearchAlphaValue swaps it when the header scrolls away.
        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_white_48px);
        adapter = new MainHomeAdapter(activity);
        // The four floating buttons are passed to the adapter as well as being toggled here by
        // clicks and bus events.
        adapter.setFloatingBtn(ivUserRegression, ivLimitWelfareCertification, ivFirstReceiveCoupon, ivSvipBtn);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(false);

        // setupHeader attaches the header to recyclerView, so it runs after the adapter is set;
        // margins and click bindings follow.
        setupHeader();
        adjustWelfareMargin();
        bindClickEvents();
    }

    /**
     * 依次把列表中的游戏交给下载处理
     *
     * @param games 游戏列表
     */
    public final void addGamesToDownloadQueue(List<BeanGame> games) {
        // The try wraps the whole loop, so an exception for one game stops the remaining games
        // from being passed on and is only printed; a null or empty list returns at once.
        try {
            if (games == null || games.size() <= 0) return;
            for (BeanGame game : games) {
                DownloadHelper.getInstance().tryDownload(activity, game);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-applies the row's own collect data with the given view type; rows without collect data
     * are left untouched.
     */
    public final void setCollectViewType(BeanCommon beanCommon, int viewType) {
        BeanHomeCollect collect = beanCommon.getCollect();
        if (collect == null) {
            return;
        }
        beanCommon.setCollectAndViewType(collect, viewType);
    }

    /**
     * Appends a single row holding the whole foot list at the end of itemList; nothing is added
     * for a null or empty list.
     */
    public final void addFootItem(JBeanHomePage.DataBean data, List<BeanCommon> itemList) {
        List<BeanHomeFoot> footList = data.getFootList();
        if (footList != null && !footList.isEmpty()) {
            BeanCommon footItem = new BeanCommon();
            footItem.setFootList(footList);
            itemList.add(footItem);
        }
    }

    /**
     * Appends one game-category row at the end when the response has one.
     */
    public final void addGameCateItem(JBeanHomePage.DataBean data, List<BeanCommon> itemList) {
        BeanHomeGameCate gameCate = data.getGameCate();
        if (gameCate != null) {
            BeanCommon gameCateItem = new BeanCommon();
            gameCateItem.setGameCate(gameCate);
            itemList.add(gameCateItem);
        }
    }

    /**
     * Inserts the rebate row at startIndex and returns the next insert position, so chained calls
     * keep their order. Example: game list [A, B] with both rebate and tab action gives [rebate,
     * tabAction, A, B]; without rebates the tab-action row lands at index 0.
     */
    public final int addRebateItem(JBeanHomePage.DataBean data, List<BeanCommon> itemList, int startIndex) {
        List<BeanHomeRebate> rebateList = data.getRebate();
        if (rebateList != null && !rebateList.isEmpty()) {
            BeanCommon rebateBean = new BeanCommon();
            rebateBean.setRebateAndViewType(rebateList);
            itemList.add(startIndex, rebateBean);
            startIndex++;
        }
        return startIndex;
    }

    /**
     * Scroll callbacks keep the search bar alpha in step with the header position, and on each
     * scroll-state change start the banner autoplay while it is shown and stop it otherwise.
     */
    public final void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setSearchViewAlpha();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (mBanner != null) {
                    if (mBanner.isShown()) {
                        mBanner.start();
                    } else {
                        mBanner.stop();
                    }
                }
                setSearchViewAlpha();
            }
        });
    }

    /**
     * Same insert-and-advance pattern as addRebateItem, for the tab-action row.
     */
    public final int addTabActionItem(JBeanHomePage.DataBean data, List<BeanCommon> itemList, int startIndex) {
        List<BeanAction> tabAction = data.getTabAction();
        if (tabAction != null && !tabAction.isEmpty()) {
            BeanCommon tabActionBean = new BeanCommon();
            tabActionBean.setTabAction(tabAction);
            itemList.add(startIndex, tabActionBean);
            startIndex++;
        }
        return startIndex;
    }

    /**
     * Guests always see the SVIP button; for logged-in users it stays visible unless the balance
     * response confirms SVIP, and a failed request leaves its visibility as it was.
     */
    public final void refreshSvipButton() {
        if (!UserManager2.getInstance().isLoggedIn()) {
            ivSvipBtn.setVisibility(View.VISIBLE);
            return;
        }
        GameBoxApi.getInstance().getBalance(activity, new HttpCallback<JBeanBalance>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanBalance jBeanBalance) {
                // updateBalance stores the new balance and returns the user; a null user is
                // treated like a non-SVIP one.
                BeanUser beanUser = UserManager2.getInstance().updateBalance(jBeanBalance.getData());
                if (beanUser == null || !beanUser.getIsSvip()) {
                    ivSvipBtn.setVisibility(View.VISIBLE);
                } else {
                    ivSvipBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only the first non-null row with the given view type is updated; the loop breaks after it,
     * so later rows of that type keep their data as they are.
     */
    public final void setViewTypeCommon(List<BeanCommon> list, int viewType) {
        for (int i = 0; i < list.size(); i++) {
            BeanCommon beanCommon = list.get(i);
            if (beanCommon == null || beanCommon.getViewType() != viewType) {
                continue;
            }
            setCollectViewType(beanCommon, viewType);
            break;
        }
    }

    /**
     * Called right after the coupon button hides itself on click, so each path without coupon data
     * shows the button again; the loading dialog is dismissed on both outcomes.
     */
    public final void requestFirstCoupon() {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().getFirstCouponAjax(activity, new HttpCallback<JBeanFirstCoupon>() {
            @Override
            public void onFailure(int code, String msg) {
                ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanFirstCoupon json) {
                LoadingDialog.dismiss();
                JBeanFirstCoupon.DataBean dataBean = json.getData();
                if (dataBean != null) {
                    showFirstReceiveCouponDialog(dataBean.getCoupon());
                } else {
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs after each page-1 render; on success the extra data is saved through AppCache and its
     * configs go to ThemeStyler, while failures are ignored.
     */
    public final void requestIndexExtra() {
        String vPhone = AppPreferences.getInstance().getIsVirtualPhone();
        GameBoxApi.getInstance().getIndexExtraSimple(activity, vPhone, new HttpCallback<JBeanIndexExtra>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanIndexExtra json) {
                JBeanIndexExtra.DataBean dataBean = json.getData();
                if (dataBean != null) {
                    AppCache.getInstance().saveIndexExtra(activity, dataBean, false);
                    ThemeStyler.getInstance().applyConfig(dataBean.getConfigs());
                }
            }
        });
    }

    /**
     * A failure and a response without data both end in recyclerView.onNg; only page 1 stores the
     * raw response and schedules the subscribe notice.
     */
    public final void requestHomePage(final int page) {
        String vPhone = AppPreferences.getInstance().getIsVirtualPhone();
        GameBoxApi.getInstance().getIndexNew(activity, vPhone, page, new HttpCallback<JBeanHomePage>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(final JBeanHomePage json) {
                if (json.getData() == null) {
                    recyclerView.onNg(0, "");
                    return;
                }
                if (page == 1) {
                    // The whole response is serialised back to JSON and stored; this is the string
                    // onRefresh renders on the next first load.
                    String data = JsonUtil.getGson().toJson(json);
                    AppPreferences.getInstance().setMainHomeData(data);

                    // The toast only appears for refreshes after the first successful load.
                    if (!isFirstLoad) {
                        ToastUtil.showToast(activity, "刷新成功");
                    }
                    isFirstLoad = false;
                    // The notice is posted 500 ms later, so handleHomePageData below renders the
                    // list before the dialog can appear.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSubscribeNotice(json.getData().getFirstServiceAlert());
                        }
                    }, 500);
                }
                handleHomePageData(json, page, true);
            }
        });
    }

    /**
     * Binds the banners, sizes the banner from the screen width minus DensityUtil.dp2px(56) and
     * the first banner's scale, and repaints the backdrop on page changes. Example: a 1080 px
     * screen with a 168 px margin gives width 912.
     */
    public final void setupBanner(final List<JBeanIndexIndex.BannerBean> banners) {
        // Registers this fragment as the lifecycle owner the banner library observes.
        mBanner.addBannerLifecycleObserver(this);
        BannerImageAdapter adapter = new BannerImageAdapter(getActivity(), banners);
        mBanner.setAdapter(adapter);
        int w = DensityUtil.getScreenSize(activity)[0];
        int marginPx = DensityUtil.dp2px(56);
        final int width = w - marginPx;
        mBanner.setHeight(width, bannerList.get(0).getScale());
        mBanner.setBannerGalleryEffect(18, 10);
        mBanner.addPageTransformer(new AlphaPageTransformer());
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page repaints the backdrop from that page's banner.
                updateBannerBackground(banners.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (ivBg != null && rlSearch != null) {
            // Posted so rlSearch has been laid out and reports a real height. Example: width 912
            // and scale 2.0 give 456, plus the search row height, plus 10 dp.
            ivBg.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
                    params.height = (int) (width / bannerList.get(0).getScale()) + rlSearch.getHeight() + DensityUtil.dpToPx(10.0F);
                    ivBg.setLayoutParams(params);
                }
            });
        }
        if (mBanner != null && rlSearch != null) {
            // Also posted until after layout; pushes the banner below the search row by that row's
            // measured height.
            mBanner.post(new Runnable() {
                @Override
                public void run() {
                    // add margin to Banner
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                    params.setMargins(0, rlSearch.getHeight(), 0, 0);
                    mBanner.setLayoutParams(params);
                }
            });
        }
        // The first banner's backdrop is applied straight away, without waiting for a page change.
        updateBannerBackground(banners.get(0));
    }

    /**
     * Skips the coupon guide once serviceAlertShown is true; otherwise shows it with a
     * GuideListener built on this fragment.
     */
    public final void showCouponGuide() {
        if (serviceAlertShown) {
            return;
        }
        CouponGuideView.getInstance().show(activity, new GuideListener(this));
    }

    /**
     * Returns false; the first load comes from onActivityCreated calling onRefresh.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    /**
     * Posted until after layout, then gives the welfare entry right and bottom margins of 10 dp.
     */
    public final void adjustWelfareMargin() {
        if (llWelfareEnter != null) {
            llWelfareEnter.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llWelfareEnter.getLayoutParams();
                    params.setMargins(0, 0, DensityUtil.dpToPx(10.0F), DensityUtil.dpToPx(10.0F));
                    llWelfareEnter.setLayoutParams(params);
                }
            });
        }
    }

    /**
     * throttleFirst drops further clicks inside the window, 1000 ms for most buttons and 500 ms
     * for the regression and SVIP buttons, so a double tap opens one screen or sends one request.
     */
    public final void bindClickEvents() {
        RxView.clicks(fabService).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ServiceManager.openKefu(activity);
                    }
                });
        bindClick(btnSearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SearchActivity.start(activity, btnSearch);
            }
        });

        RxView.clicks(downloadBadgeView).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, AppManagerActivity.class);
                    }
                });

        RxView.clicks(ivMessageCenter).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Guests are sent to login instead of to the message center.
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            LoginActivity.startForResult(activity);
                            return;
                        }
                        MessageCenterActivity.start(activity, true);
                    }
                });

        RxView.clicks(ivQrCode).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });

        RxView.clicks(ivLimitWelfareCertification).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The button hides after every click; logged-in users also get a user-info
                        // request, where missing data becomes an empty BeanUserEx so its default
                        // auth status picks between the toast and the certification dialog.
                        if (UserManager2.getInstance().isLoggedIn()) {
                            LoadingDialog.show(activity);
                            GameBoxApi.getInstance().getUserInfoEx(activity, new HttpCallback<JBeanUserEx>() {
                                @Override
                                public void onFailure(int code, String msg) {
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void onSuccess(JBeanUserEx json) {
                                    LoadingDialog.dismiss();
                                    BeanUserEx beanUserEx = json.getData();
                                    if (beanUserEx == null) {
                                        beanUserEx = new BeanUserEx();
                                    }
                                    int authStatus = beanUserEx.getAuthStatus();
                                    if (authStatus == 2) {
                                        ToastUtil.showToast(activity, "已认证的用户无法参与活动哦~");
                                    } else {
                                        new CertificationCheckDialog(activity).show();
                                    }
                                }
                            });
                        }
                        ivLimitWelfareCertification.setVisibility(View.GONE);
                    }
                });

        RxView.clicks(ivFirstReceiveCoupon).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Hidden before the request; requestFirstCoupon shows it again when no
                        // coupon data comes back.
                        ivFirstReceiveCoupon.setVisibility(View.GONE);
                        requestFirstCoupon();
                    }
                });

        RxView.clicks(ivUserRegression).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only logged-in users trigger the check, and the dialog appears only when
                        // the response data marks the user as regression; guests get no reaction.
                        if (UserManager2.getInstance().isLoggedIn()) {
                            LoadingDialog.show(activity);
                            GameBoxApi.getInstance().isRegression(activity, new HttpCallback<JBeanUserRegression>() {
                                @Override
                                public void onFailure(int code, String msg) {
                                    LoadingDialog.dismiss();
                                }

                                @Override
                                public void onSuccess(JBeanUserRegression json) {
                                    LoadingDialog.dismiss();
                                    JBeanUserRegression.DataBean dataBean = json.getData();
                                    if (dataBean != null && dataBean.isRegression()) {
                                        OldUserComeBackDialog dialog = new OldUserComeBackDialog(activity);
                                        dialog.initData(dataBean);
                                        dialog.show();
                                    }
                                }
                            });
                        }
                    }
                });

        RxView.clicks(ivSvipBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSvipDialog();
                    }
                });

        // Bus events with these fixed strings show or hide the four floating buttons, each branch
        // null-checking its view first; any other string is ignored.
        subscription = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String string) throws Exception {
                        if ("float_image_certification_show".equals(string)) {
                            if (ivLimitWelfareCertification != null) {
                                ivLimitWelfareCertification.setVisibility(View.VISIBLE);
                            }
                        } else if ("float_image_certification_hide".equals(string)) {
                            if (ivLimitWelfareCertification != null) {
                                ivLimitWelfareCertification.setVisibility(View.GONE);
                            }
                        } else if ("float_image_first_coupon_show".equals(string)) {
                            // The first-coupon show event is ignored while CouponUtil reports the
                            // coupon as hidden.
                            if (!CouponUtil.isFirstCouponHidden(activity)) {
                                if (ivFirstReceiveCoupon != null) {
                                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if ("float_image_first_coupon_hide".equals(string)) {
                            if (ivFirstReceiveCoupon != null) {
                                ivFirstReceiveCoupon.setVisibility(View.GONE);
                            }
                        } else if ("float_image_user_regression_show".equals(string)) {
                            if (ivUserRegression != null) {
                                ivUserRegression.setVisibility(View.VISIBLE);
                            }
                        } else if ("float_image_user_regression_hide".equals(string)) {
                            if (ivUserRegression != null) {
                                ivUserRegression.setVisibility(View.GONE);
                            }
                        } else if ("float_image_svip_show".equals(string)) {
                            if (ivSvipBtn != null) {
                                ivSvipBtn.setVisibility(View.VISIBLE);
                            }
                        } else if ("float_image_svip_hide".equals(string)) {
                            if (ivSvipBtn != null) {
                                ivSvipBtn.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Picks the backdrop source in order: cached drawable, then the colour value, then the title
     * image. Nothing happens while the banner is unbound or not shown.
     */
    public final void updateBannerBackground(JBeanIndexIndex.BannerBean bannerBean) {
        if (mBanner == null) {
            return;
        }
        if (!mBanner.isShown()) {
            return;
        }
        Drawable drawable = bannerDrawableCache.get(bannerBean.getTitleimg());
        if (drawable != null) {
            ivBg.setBackgroundDrawable(drawable);
            return;
        }
        if (!isTextEmpty(bannerBean.getColorValue())) {
            applyBannerColor(bannerBean);
        } else {
            loadBannerImage(bannerBean);
        }
    }

    /**
     * Loads the banner's title image as a bitmap, with every form cached on disk, into a
     * HomePageBannerTarget given this fragment and the banner.
     */
    public final void loadBannerImage(final JBeanIndexIndex.BannerBean bannerBean) {
        GlideOptions options = new GlideOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).asBitmap().load(bannerBean.getTitleimg())
                .apply(options)
                .into(new HomePageBannerTarget(this, bannerBean));
    }

    /**
     * Top-to-bottom gradient across the given colours; it is cached under the title image before
     * the null check, so the cache fills even when ivBg is absent.
     */
    public final void applyGradientBackground(JBeanIndexIndex.BannerBean bannerBean, int[] colors) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors);

        bannerDrawableCache.put(bannerBean.getTitleimg(), drawable);
        if (ivBg != null) {
            ivBg.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Page 1 replaces the list, banner and search state; page 2 appends rows; any other page only
     * shows the header. checkTimeError is false for the cached render, so the time-error dialog
     * follows live responses only.
     */
    public final void handleHomePageData(JBeanHomePage json, int page, boolean checkTimeError) {
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }

        JBeanHomePage.DataBean dataBean = json.getData();
        if (page == 1) {
            // Alpha 0 resets the search background to transparent with light icons, matching a
            // list shown from the top.
            setSearchAlphaValue(0);
            // The response's own list object becomes itemList, so the inserts below change that
            // list.
            itemList = dataBean.getGameList();
            if (itemList == null) {
                itemList = new ArrayList<>();
            }

            bannerList = dataBean.getBanner();
            if (bannerList != null && !bannerList.isEmpty() && mBanner != null) {
                setupBanner(bannerList);
            }

            addScrollListener();

            int startIndex = 0;
            startIndex = addRebateItem(dataBean, itemList, startIndex);
            startIndex = addTabActionItem(dataBean, itemList, startIndex);
            setViewTypeCommon(itemList, 2);
            // Rows are handed to the adapter only after the rebate and tab-action rows are in
            // place and the view type 2 row is updated.
            adapter.setItems(itemList);

            pageSize = 2; // 下一次加载第 2 页

            recyclerView.onOk(true, json.getMsg());

            if (checkTimeError) {
                TagUtils.showTimeErrorDialog(activity, json.getTime());
            }

            // Extra data is requested after every page-1 render, including the cached render from
            // onRefresh.
            requestIndexExtra();
        } else if (page == 2) {
            // Page-2 game rows are appended, then the first row of view type 4 and the first of
            // type 5 among the new rows get their collect data re-applied.
            List<BeanCommon> legacyList = dataBean.getGameList();
            if (legacyList != null && !legacyList.isEmpty()) {
                itemList.addAll(legacyList);
                setViewTypeCommon(legacyList, 4);
                setViewTypeCommon(legacyList, 5);
            }
            // Foot and category rows go after the games, so they always end the list.
            addFootItem(dataBean, itemList);
            addGameCateItem(dataBean, itemList);
            adapter.setItems(itemList);
            adapter.setMoreGameTip(true);
            recyclerView.onOk(false, json.getMsg());
        }
    }

    @Override
    public void onLoadMore() {
        // Asks for the page pageSize holds, which is 2 after a page-1 render.
        requestHomePage(pageSize);
    }

    @Override
    public void onRefresh() {
        String data = AppPreferences.getInstance().getMainHomeData();
        // The cached render happens only on the first load and only for a non-empty stored string;
        // an exception while parsing or rendering skips it, and the live page-1 request always
        // follows.
        if (isFirstLoad) {
            if (!TextUtils.isEmpty(data)) {
                try {
                    JBeanHomePage json = JsonUtil.getGson().fromJson(data, JBeanHomePage.class);
                    handleHomePageData(json, 1, false);
                } catch (Exception e) {
                }
            }
        }
        pageSize = 1;
        requestHomePage(pageSize);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load once the activity is created.
        onRefresh();
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        if (mBanner != null) {
            // Visibility is posted as a RecentDlSwitcher.StateEvent and the banner autoplay
            // follows it, both only while the banner is bound.
            RxBus.getInstance().post(new RecentDlSwitcher.StateEvent(shown));
            if (shown) {
                mBanner.start();
            } else {
                mBanner.stop();
            }
        }
        if (shown) {
            // In environment A or C the search button shows a fixed label and colour; otherwise it
            // shows the version name, left unchanged when empty, in the colour matching
            // isLightStatus.
            if (EnvConfig.getInstance().isEnvA()) {
                btnSearch.setTextColor(Color.GREEN);
                btnSearch.setText("a环境");
            } else if (EnvConfig.getInstance().isEnvC()) {
                btnSearch.setTextColor(Color.RED);
                btnSearch.setText("c环境");
            } else {
                String versionName = AppInfo.getVersionName(getActivity());
                if (!TextUtils.isEmpty(versionName)) {
                    btnSearch.setText(versionName);
                }
                btnSearch.setTextColor((getResources().getColor(isLightStatus ? R.color.white : R.color.gray120)));
            }
            // Coupon and SVIP buttons are refreshed on every show, startup popups only on the
            // first show.
            refreshFirstCouponVisibility();
            refreshSvipButton();
            if (firstShown) {
                StatisticsManager.getInstance().showStartupPopups(activity);
            }
        }
        // The red point is refreshed on every visibility change, shown or hidden.
        refreshRedPointView();
    }

    public final void setupHeader() {
        if (header != null) {
            header.attachTo(recyclerView);
            // Posting defers the change until after the first layout pass; it sets a 6 dp bottom
            // margin on the header.
            header.post(new Runnable() {
                @Override
                public void run() {
                    // add margin to header
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) header.getLayoutParams();
                    params.bottomMargin = DensityUtil.dpToPx(6.0F);
                    header.setLayoutParams(params);
                }
            });
        }
        if (rlSearch != null && mBanner != null) {
            // rlSearch only has a real height after layout, so the banner's top margin is set in a
            // posted runnable; setupBanner sets it again after binding.
            rlSearch.post(new Runnable() {
                @Override
                public void run() {
                    // add margin to Banner
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                    params.setMargins(0, rlSearch.getHeight(), 0, 0);
                    mBanner.setLayoutParams(params);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // The bus subscription is disposed before the base class tears down the views it touches.
        RxBus.unsubscribe(subscription);
        super.onDestroyView();
    }

    public void refresh() {
        // Shows the refresh indicator and reloads page 1, then returns to the top: a smooth scroll
        // when the first visible row is already 0, otherwise an instant jump, and the search alpha
        // is recomputed.
        refreshLayout.setRefreshing(true);
        pageSize = 1;
        requestHomePage(pageSize);
        if (recyclerView != null) {
            int firstItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (firstItemPosition == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
            setSearchViewAlpha();
        }
    }

    public void refreshRedPointView() {
        if (redMessagePoint != null) {
            // The dot is visible exactly when AppCache reports a red point.
            redMessagePoint.setVisibility(AppCache.getInstance().hasRedPoint() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Fully opaque once the first visible row is not 0; otherwise alpha = scrolled distance /
     * header height, with the distance being -header.getY(). Example: height 400 and Y -100 give
     * 0.25; Y -3 gives 3, below 5, so 0; Y -500 exceeds the height, so 1. A height of 0 leaves the
     * alpha unchanged.
     */
    public final void setSearchViewAlpha() {
        int firstItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstItemPosition != 0) {
            setSearchAlphaValue(1);
        } else {
            if (header != null) {
                int headerHeight = header.getHeight();
                float ty = -header.getY();
                if (headerHeight <= 0) {
                    return;
                }
                if (ty > headerHeight) {
                    setSearchAlphaValue(1);
                } else {
                    if (ty < 5) {
                        ty = 0;
                    }
                    float alpha = 1 * ty / headerHeight;
                    setSearchAlphaValue(alpha);
                }
            }
        }
    }

    // 根据滚动距离修改搜索框的透明度
    public final void setSearchAlphaValue(float alpha) {
        if (ivSearchBg != null) {
            ivSearchBg.setAlpha(alpha);
        }

        boolean isLightColor = alpha <= 0.5;// 透明度不超过 0.5 时使用浅色图标
        // Returns early when the light or dark state is unchanged, so drawables reload only when
        // alpha crosses 0.5: 0.3 to 0.4 does nothing, 0.4 to 0.6 switches to dark icons.
        if (isLightColor == isLightStatus) {
            return;
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_home_page_search_white);
        // setCompoundDrawables draws with the bounds already on the drawable, so both icons get
        // explicit sizes, 15 dp for white and 16 dp for dark.
        drawable.setBounds(0, 0, DensityUtil.dpToPx(15.0F), DensityUtil.dpToPx(15.0F));

        Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_home_page_search);
        drawable1.setBounds(0, 0, DensityUtil.dpToPx(16.0F), DensityUtil.dpToPx(16.0F));

        btnSearch.setCompoundDrawables(isLightColor ? drawable : drawable1, null, null, null);// 左
        // Environments A and C keep the label colours set in onShownChanged.
        if (!EnvConfig.getInstance().isEnvA() && !EnvConfig.getInstance().isEnvC()) {
            btnSearch.setTextColor(getResources().getColor(isLightColor ? R.color.white : R.color.gray120));
        }
        btnSearch.setBackgroundResource(isLightColor ? R.drawable.shape_white_solid_alpha_radius17 : R.drawable.shape_white_gray_alpha_radius17);

        downloadBadgeView.setIcon(isLightColor ? R.mipmap.ic_toolbar_download_white_48px : R.mipmap.ic_toolbar_download_grey_48px);
        ivQrCode.setImageResource(isLightColor ? R.mipmap.ic_qr_white : R.mipmap.ic_qr_gray);
        ivMessageCenter.setImageResource(isLightColor ? R.mipmap.ic_home_page_notification_white : R.mipmap.ic_home_page_notification);

        // Recorded last, so the next call compares against the state actually applied.
        isLightStatus = isLightColor;
    }

    /**
     * Gradient from the banner's colour down to transparent; a colour string Color.parseColor
     * rejects throws, and the title image is loaded instead.
     */
    public final void applyBannerColor(JBeanIndexIndex.BannerBean bannerBean) {
        if (isTextEmpty(bannerBean.getColorValue())) {
            return;
        }
        try {
            applyGradientBackground(bannerBean,
                    new int[]{Color.parseColor(bannerBean.getColorValue()), 0x00000000});
        } catch (Exception e) {
            loadBannerImage(bannerBean);
        }
    }

    /**
     * The button is visible only when the server reports the coupon not yet received and
     * CouponUtil does not report it hidden; failure or null data leaves its visibility as it was.
     */
    public final void refreshFirstCouponVisibility() {
        GameBoxApi.getInstance().isReceiveFirstCoupon(activity, new HttpCallback<JBeanCouponFisrtReceive>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(JBeanCouponFisrtReceive json) {
                if (json.getData() == null) {
                    return;
                }
                boolean isReceive = json.getData().isIsReceive();
                if (!CouponUtil.isFirstCouponHidden(activity)) {
                    if (isReceive) {
                        ivFirstReceiveCoupon.setVisibility(View.GONE);
                    } else {
                        ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void showFirstReceiveCouponDialog(List<JBeanFirstCoupon.CouponBean> coupons) {
        IndexFirstReceiveCouponDialog2 dialog = new IndexFirstReceiveCouponDialog2(activity);
        dialog.setList(coupons);
        // All three callbacks are empty, so the dialog's result changes nothing in this fragment.
        dialog.setOnActionListener(new IndexFirstReceiveCouponDialog2.OnCouponResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onClose() {
            }
        });
        dialog.show();
    }

    public final void showSvipDialog() {
        IndexSVIPDialog dialog = new IndexSVIPDialog(activity);
        dialog.show();
    }

    /**
     * Shows the notice only for non-null data, a logged-in user, a non-empty notice word and a
     * flavor other than 2; the view button checks login again at click time before opening
     * MyGameTabActivity with 3.
     */
    public final void showSubscribeNotice(BeanHomeSubscribeGame beanNotify) {
        if (beanNotify == null) {
            return;
        }
        if (!UserManager2.getInstance().isLoggedIn()) {
            return;
        }
        String noticeWord = beanNotify.getNoticeWord();
        if (isTextEmpty(noticeWord)) {
            return;
        }
        boolean environmental = AppPreferences.getInstance().getFlavor() == 2;
        if (environmental) {
            return;
        }
        if (notifyDialog == null) {
            notifyDialog = new CommonDialog(activity, true);
            notifyDialog.setTitle("预约游戏上线通知！");
            notifyDialog.setMsg(noticeWord);
            notifyDialog.setPositiveBtn("立即查看", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager2.getInstance().isLoggedIn()) {
                        return;
                    }
                    MyGameTabActivity.start(activity, 3);
                }
            });
            notifyDialog.setCancelBtn("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // Shown only when not already on screen, so a second notice does not show it twice.
        if (notifyDialog != null && !notifyDialog.isShowing()) {
            notifyDialog.show();
        }
    }

    /**
     * Factory that stores the flag in the fragment arguments under "trans_status_bar".
     */
    public static MainHomePageFragment newInstance(boolean isTransStatusBar) {
        MainHomePageFragment fragment = new MainHomePageFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", isTransStatusBar);
        fragment.setArguments(args);
        return fragment;
    }
}
