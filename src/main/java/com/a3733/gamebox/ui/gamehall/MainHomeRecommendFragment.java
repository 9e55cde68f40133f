/*
 * Shows the home recommend feed as a paged list with a banner and floating buttons. Page 1 is
 * fetched, saved as JSON in preferences and rendered. On a cold start that saved copy is rendered
 * first, before the network result replaces it. Page 1 then sets up a banner whose selected item
 * sets a colour or image background behind the header. It also triggers a second request for extra
 * index settings. Four floating buttons are shown or hidden by login state, network checks and
 * RxBus string events. The header's scroll position is turned into a 0 to 1 alpha value reported
 * to a ScrollListener. initViews must run first (adapter, header, click wiring), and
 * onActivityCreated then starts the first refresh.
 */
package com.a3733.gamebox.ui.gamehall;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.BannerRecommendImageAdapter;
import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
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
import com.a3733.gamebox.bean.homepage.BeanHomeSubscribeGame;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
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
import java.util.Random;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.JsonUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.MainTabPage;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ScrollListener;
import lu.torrarix.foza.SleepyFox.ServiceManager;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainHomeRecommendFragment extends BaseRecyclerFragment implements MainTabPage {

    /**
     * The list given to the adapter: renderHomePage replaces it on page 1 and appends to it on
     * page 2.
     */
    public List<BeanCommon> gameList = new ArrayList<>();
    /**
     * Page 1 banners; the runnables posted by setupBanner read banners.get(bannerIndex), so this
     * must be the same list that was passed to setupBanner.
     */
    public List<JBeanIndexIndex.BannerBean> banners;
    /**
     * Backgrounds keyed by a banner's title image URL, filled by setGradientBackground and checked
     * first by updateBannerBackground, so a banner's gradient is built once and then reused.
     */
    public Map<String, Drawable> bannerDrawables = new HashMap<>();
    public MainHomeAdapter homeAdapter;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.banner)
    AutoHeightBanner mBanner;
    /**
     * Stays true until the first successful page 1 response; while true, onRefresh renders the
     * cached JSON and the "refresh succeeded" toast is held back.
     */
    public boolean firstLoad = true;
    /**
     * -1 means no banner has been picked yet; setupBanner then picks a random index, and on later
     * calls it advances by one and wraps to 0.
     */
    public int bannerIndex = -1;
    public Random random;
    public MainHomeTabFragment tabFragment;
    /**
     * Built on the first notice that passes every check in showBookingNotice and reused
     * afterwards.
     */
    public CommonDialog bookingDialog;
    /**
     * Top height of the tab fragment's header, used as the banner's top margin and added to the
     * background height.
     */
    public int headerHeight;
    /**
     * Set through setOnScrollListener; setMainHeaderViewAlpha returns early until it is set.
     */
    public ScrollListener alphaListener;
    @BindView(R.id.fabService)
    View fabService;
    @BindView(R.id.ivLimitWelfareCertification)
    ImageView ivLimitWelfareCertification;
    @BindView(R.id.llWelfareEnter)
    LinearLayout llWelfareEnter;

    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;

    @BindView(R.id.ivFirstReceiveCoupon)
    ImageView ivFirstReceiveCoupon;

    @BindView(R.id.ivUserRegression)
    ImageView ivUserRegression; // 老用户回归悬浮按钮

    @BindView(R.id.ivSvip)
    ImageView ivSvipBtn; // SVIP 悬浮按钮

    /**
     * Kept so onDestroyView can dispose the RxBus subscription made in bindClickListeners.
     */
    public Disposable eventSubscription;

    public MainHomeRecommendFragment() {
    }

    // Applies a gradient background on behalf of the given fragment
    public static void applyGradientBackground(MainHomeRecommendFragment fragment, JBeanIndexIndex.BannerBean bannerBean, int[] colors) {
        fragment.setGradientBackground(bannerBean, colors);
    }

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back.
     */
    public static MainHomeRecommendFragment newInstance() {
        MainHomeRecommendFragment fragment = new MainHomeRecommendFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_recommend;
    }


    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        ActivityNavigator.setStatusBarMode(activity, true);

        int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = statusBarHeight;

        tabFragment = findHomeTabFragment();

        homeAdapter = new MainHomeAdapter(activity);
        // Gives the adapter the four floating buttons that this fragment also shows and hides.
        homeAdapter.setFloatingBtn(ivUserRegression, ivLimitWelfareCertification,ivFirstReceiveCoupon, ivSvipBtn);

        recyclerView.setAdapter(homeAdapter);
        recyclerView.setAutoScrollToTop(false);

        layoutHeader(true);
        adjustWelfareMargin();
        bindClickListeners();
    }

    /**
     * Logged-out users always get the button, with no request, so a tap can send them to login.
     * Logged-in users get a balance request first; the response updates the cached user, and the
     * button is hidden only when that user is SVIP. A failed request leaves visibility as it was.
     */
    public final void updateSvipButton() {
        boolean isLoggedIn = UserManager2.getInstance().isLoggedIn();
        // 未登录用户显示按钮（点击提示登录）
        if (!isLoggedIn) {
            if (ivSvipBtn != null) {
                ivSvipBtn.setVisibility(View.VISIBLE);
            }
            return;
        }

        GameBoxApi.getInstance().getBalance(activity, new HttpCallback<JBeanBalance>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanBalance bean) {
                BeanUser user = UserManager2.getInstance().updateBalance(bean.getData());
                if (ivSvipBtn != null && user != null && user.getIsSvip()) {
                    ivSvipBtn.setVisibility(View.GONE);
                } else if (ivSvipBtn != null) {
                    ivSvipBtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Each scroll event recomputes the header alpha; renderHomePage calls this on every page 1
     * render.
     */
    public final void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setMainHeaderViewAlpha();
            }
        });
    }

    /**
     * Only games that carry collect data are changed; the view type is stored with that data.
     */
    public final void applyCollect(BeanCommon game, int viewType) {
        BeanHomeCollect beanHomeCollect = game.getCollect();
        if (beanHomeCollect != null)
            game.setCollectAndViewType(beanHomeCollect, viewType);
    }

    /**
     * Puts one row holding the tab actions at index and returns the next free index. For example,
     * index 0 with two actions inserts a row at 0 and returns 1. With null or no actions, nothing
     * is inserted and 0 is returned.
     */
    public final int insertTabAction(JBeanHomePage.DataBean dataBean, List<BeanCommon> gameList, int index) {
        List<BeanAction> tabActions = dataBean.getTabAction();
        if (tabActions != null && !tabActions.isEmpty()) {
            BeanCommon game = new BeanCommon();
            game.setTabAction(tabActions);
            gameList.add(index, game);
            index++;
        }
        return index;
    }

    /**
     * Applies collect data only to the first non-null item with the given view type. For types [1,
     * 2, 2] and viewType 2, only index 1 is updated.
     */
    public final void applyCollectByViewType(List<BeanCommon> gameList, int viewType) {
        for (int i = 0; i < gameList.size(); i++) {
            BeanCommon beanCommon = gameList.get(i);
            if (beanCommon != null) {
                if (beanCommon.getViewType() == viewType) {
                    applyCollect(beanCommon, viewType);
                    break;
                }
            }
        }
    }

    /**
     * Returns null when the host is not MainActivity or its first tab is not a
     * MainHomeTabFragment; getTopHeight then returns 0.
     */
    public final MainHomeTabFragment findHomeTabFragment() {
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
            if (mainActivity.mTab1Fragment != null) {
                if (mainActivity.mTab1Fragment instanceof MainHomeTabFragment) {
                    return (MainHomeTabFragment) mainActivity.mTab1Fragment;
                }
            }
        }
        return null;
    }

    /**
     * A failure, or a response with no data, is reported to the list through onNg. A page 1
     * success is saved as JSON so the next cold start can render it at once in onRefresh.
     */
    public final void loadHomePage(int pageNum) {
        GameBoxApi.getInstance().getIndexV2(activity, pageNum, new HttpCallback<JBeanHomePage>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanHomePage bean) {
                if (null == bean.getData()) {
                    recyclerView.onNg(0, "");
                    return;
                }
                if (1 == pageNum) {
                    String json = JsonUtil.getGson().toJson(bean);
                    AppPreferences.getInstance().setMainHomeData(json);

                    if (!firstLoad) {
                        ToastUtil.show(activity, getString(R.string.refresh_succeeded));
                    }
                    firstLoad = false;
                    // The booking notice is shown 500 ms after the page 1 response instead of at
                    // once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showBookingNotice(bean.getData().getFirstServiceAlert());
                        }
                    }, 500);
                }

                // Passing true means the server time check runs, which happens only for network
                // data and never for the cached copy.
                renderHomePage(bean, pageNum, true);
            }
        });
    }

    /**
     * Sends the saved virtual-phone value and applies the response three ways: to the app cache,
     * as theme configs, and as a possible one-time jump to a game page. Failures are ignored.
     */
    public final void loadIndexExtra() {
        String isVirtualPhone = AppPreferences.getInstance().getIsVirtualPhone();
        GameBoxApi.getInstance().getIndexExtraSimple(activity, isVirtualPhone, new HttpCallback<JBeanIndexExtra>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanIndexExtra bean) {
                JBeanIndexExtra.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    AppCache.getInstance().applyIndexExtra(activity, dataBean, false);

                    ThemeStyler.getInstance().applyConfig(dataBean.getConfigs());

                    handleJumpGame(dataBean);

                }
            }
        });
    }

    /**
     * bannerList must not be empty, because Random.nextInt throws on a bound of 0; renderHomePage
     * checks this. With 5 banners, the first call might pick 3, the next call 4, and the one after
     * that 0. Because renderHomePage runs on both the cached copy and the network result, a cold
     * start moves one step past the random pick.
     */
    public final void setupBanner(List<JBeanIndexIndex.BannerBean> bannerList) {
        if (random == null) {
            random = new Random();
        }
        if (bannerIndex == -1) {
            bannerIndex = random.nextInt(bannerList.size());
        } else {
            bannerIndex += 1;
            if (bannerIndex >= bannerList.size()) {
                bannerIndex = 0;
            }
        }
        mBanner.addBannerLifecycleObserver(this);
        BannerRecommendImageAdapter mBannerAdapter = new BannerRecommendImageAdapter(getActivity(),
                bannerList);
        mBanner.setAdapter(mBannerAdapter);
        int screenWidth = DensityUtil.getScreenSize(activity)[0];
        // The padding is 0, so bannerWidth equals the screen width.
        int padding = DensityUtil.dp2px(0);
        int bannerWidth = screenWidth - padding;
        // Posted so the height is set after the banner has been laid out.
        mBanner.post(new Runnable() {
            @Override
            public void run() {
                mBanner.setGameHeight(bannerWidth, banners.get(bannerIndex).getScale());
            }
        });

        mBanner.addPageTransformer(new AlphaPageTransformer());
        // With auto-loop off and swiping disabled, the page is not moved by time or by touch.
        mBanner.isAutoLoop(false);
        mBanner.setUserInputEnabled(false);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page replaces the header background with that banner's colour or
                // image.
                updateBannerBackground(bannerList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        headerHeight = getTopHeight();
        if (ivBg != null) {
            // The background spans the banner height plus the header and 10dp. Height is width
            // divided by scale: width 1080 and scale 2.0 give 540, so with a header of 200 and
            // 10dp at 30 px the result is 770 px. The cast assumes ivBg sits in a RelativeLayout.
            ivBg.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
                    layoutParams.height = (int) (bannerWidth / banners.get(bannerIndex).getScale())
                            + headerHeight + DensityUtil.dp2px(10);
                    ivBg.setLayoutParams(layoutParams);
                }
            });
        }

        if (mBanner != null) {
            mBanner.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams bannerLayoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                    // Moves the banner down by the header height so it starts below the tab
                    // fragment's header.
                    bannerLayoutParams.setMargins(0, headerHeight,
                            0, 0);
                    mBanner.setLayoutParams(bannerLayoutParams);
                }
            });
        }

        // Sets the background for the chosen banner at once, rather than waiting for a page-change
        // callback.
        updateBannerBackground(bannerList.get(bannerIndex));
        mBanner.setCurrentItem(bannerIndex + 1, false);
    }

    public final int getTopHeight() {
        if (tabFragment != null) {
            return tabFragment.getTopHeight();
        }
        return 0;
    }

    /**
     * Returning false means the first load is started explicitly by onActivityCreated.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    /**
     * The button is shown only when the coupon is not yet received and CouponUtil.shouldHide is
     * false; every other response hides it. A failed request leaves it as it was.
     */
    public final void updateFirstCouponIcon() {
        GameBoxApi.getInstance().isReceiveFirstCoupon(activity, new HttpCallback<JBeanCouponFisrtReceive>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(JBeanCouponFisrtReceive bean) {
                boolean isReceive = bean.getData().isIsReceive();
                if (ivFirstReceiveCoupon != null) {
                    if (!CouponUtil.shouldHide(activity)) {
                        if (isReceive) {
                            ivFirstReceiveCoupon.setVisibility(View.GONE);
                        } else {
                            ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ivFirstReceiveCoupon.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * With attach true (from initViews), the header is attached to the list and the banner height
     * is reset to the screen width at scale 1.0. With false (from onShownChanged), only the top
     * margin is recomputed. The work is posted so getTopHeight reads the measured height of the
     * tab header.
     */
    public final void layoutHeader(boolean attach) {
        if (header != null && attach) {
            header.attachTo(recyclerView);
        }
        if (mBanner != null) {
            mBanner.post(new Runnable() {
                @Override
                public void run() {
                    headerHeight = getTopHeight();
                    if (mBanner != null) {
                        RelativeLayout.LayoutParams bannerLayoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                        bannerLayoutParams.setMargins(0, headerHeight,
                                0, 0);
                        mBanner.setLayoutParams(bannerLayoutParams);
                    }
                    if (attach) {
                        int[] screenSize = DensityUtil.getScreenSize(activity);
                        mBanner.setGameHeight(screenSize[0], 1.0);
                    }
                }
            });
        }
    }

    /**
     * Sets 10dp right and bottom margins after layout; the cast assumes the view is a child of a
     * FrameLayout.
     */
    public final void adjustWelfareMargin() {
        if (llWelfareEnter != null) {
            llWelfareEnter.post(new Runnable() {
                @Override
                public void run() {
                    if (llWelfareEnter != null) {
                        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) llWelfareEnter.getLayoutParams();
                        int bottomMargin = DensityUtil.dp2px(10);
                        layoutParams.setMargins(0, 0, bottomMargin, bottomMargin);
                        llWelfareEnter.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * throttleFirst passes the first click and drops further clicks for 1000 ms on the service and
     * certification buttons and 500 ms on the others, so a double tap cannot start two requests.
     */
    public final void bindClickListeners() {
        // fabService
        RxView.clicks(fabService).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ServiceManager.openKefu(activity);
            }
        });

        // ivLimitWelfareCertification
        RxView.clicks(ivLimitWelfareCertification).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Logged-in users get their user info fetched. Status 2 shows a toast saying
                // certified users cannot join the activity, and any other status opens the
                // certification dialog. Missing data is treated as a blank BeanUserEx.
                if (UserManager2.getInstance().isLoggedIn()) {
                    LoadingDialog.show(activity);
                    GameBoxApi.getInstance().getUserInfoEx(activity, new HttpCallback<JBeanUserEx>() {

                        @Override
                        public void onFailure(int code, String msg) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(JBeanUserEx bean) {
                            LoadingDialog.dismiss();
                            BeanUserEx beanUserEx = bean.getData();
                            if (beanUserEx == null) {
                                beanUserEx = new BeanUserEx();
                            }
                            int authStatus = beanUserEx.getAuthStatus();
                            if (authStatus == 2) {
                                if (!ActivityNavigator.isFinishing(activity)) {
                                    ToastUtil.show(activity, getString(R.string.authenticated_users_cannot_participate_in_activities));
                                }
                            } else {
                                CertificationCheckDialog certificationCheckDialog = new CertificationCheckDialog(activity);
                                certificationCheckDialog.show();
                            }
                        }
                    });
                }
                // Runs on every click, logged in or not, and right after the request starts, not
                // after its response.
                if (ivLimitWelfareCertification != null) {
                    ivLimitWelfareCertification.setVisibility(View.GONE);
                }
            }
        });

        // ivFirstReceiveCoupon
        RxView.clicks(ivFirstReceiveCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The button is hidden at once; receiveFirstCoupon shows it again if the request
                // fails or returns no data.
                if (ivFirstReceiveCoupon != null) {
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                }
                receiveFirstCoupon();
            }
        });

        // ivUserRegression - 老用户回归悬浮按钮
        RxView.clicks(ivUserRegression).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Logged-out taps do nothing. The come-back dialog opens only when the server
                // reports the user as returning.
                if (UserManager2.getInstance().isLoggedIn()) {
                    LoadingDialog.show(activity);
                    GameBoxApi.getInstance().isRegression(activity, new HttpCallback<JBeanUserRegression>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(JBeanUserRegression bean) {
                            LoadingDialog.dismiss();
                            JBeanUserRegression.DataBean data = bean.getData();
                            if (data != null && data.isRegression()) {
                                OldUserComeBackDialog dialog = new OldUserComeBackDialog(activity);
                                dialog.initData(data);
                                dialog.show();
                            }
                        }
                    });
                }
            }
        });

        // ivSvipBtn - SVIP 悬浮按钮
        RxView.clicks(ivSvipBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public void accept(Object o) throws Exception {
                // Logged-out users are sent to login, and logged-in users to the SVIP page.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }

                // 跳转到 SVIP 页面
                ActionRouter.openSvipPage(activity);
            }
        });

        // RxBus event subscription
        eventSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String msg) throws Exception {
                if ("float_image_certification_show".equals(msg)) {
                    if (ivLimitWelfareCertification != null) {
                        ivLimitWelfareCertification.setVisibility(View.VISIBLE);
                    }
                } else if ("float_image_certification_hide".equals(msg)) {
                    if (ivLimitWelfareCertification != null) {
                        ivLimitWelfareCertification.setVisibility(View.GONE);
                    }
                } else if ("float_image_first_coupon_show".equals(msg)) {
                    if (!CouponUtil.shouldHide(activity)) {
                        if (ivFirstReceiveCoupon != null) {
                            ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                        }
                    }
                } else if ("float_image_first_coupon_hide".equals(msg)) {
                    if (ivFirstReceiveCoupon != null) {
                        ivFirstReceiveCoupon.setVisibility(View.GONE);
                    }
                } else if ("float_image_user_regression_show".equals(msg)) {
                    if (ivUserRegression != null) {
                        ivUserRegression.setVisibility(View.VISIBLE);
                    }
                } else if ("float_image_user_regression_hide".equals(msg)) {
                    if (ivUserRegression != null) {
                        ivUserRegression.setVisibility(View.GONE);
                    }
                } else if ("float_image_svip_show".equals(msg)) {
                    if (ivSvipBtn != null) {
                        ivSvipBtn.setVisibility(View.VISIBLE);
                    }
                } else if ("float_image_svip_hide".equals(msg)) {
                    if (ivSvipBtn != null) {
                        ivSvipBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Opens the game page only when four things hold: a jump entry exists, isOpen is 1, the game
     * id is not empty, and the first-jump preference is still set. The preference is then cleared,
     * so later extra-data loads do not open the page again.
     */
    public final void handleJumpGame(JBeanIndexExtra.DataBean dataBean) {
        if (dataBean.getJumpGameBean() == null) {
            return;
        }

        if (dataBean.getJumpGameBean().getIsOpen() != 1) {
            return;
        }

        if (isTextEmpty(dataBean.getJumpGameBean().getGameId())) {
            return;
        }

        if (AppPreferences.getInstance().isFirstJumpGameDetail()) {
            GameDetailActivity.start(activity, dataBean.getJumpGameBean().getGameId());
            AppPreferences.getInstance().setFirstJumpGameDetail(false);
        }
    }

    /**
     * Nothing happens while the banner is missing or not shown. A cached drawable wins. Otherwise
     * a banner with a colour value gets a gradient, and one without gets its image loaded.
     */
    public final void updateBannerBackground(JBeanIndexIndex.BannerBean bannerBean) {
        if (mBanner == null) {
            return;
        }
        if (!mBanner.isShown()) {
            return;
        }
        Drawable cacheBg = bannerDrawables.get(bannerBean.getTitleimg());
        if (cacheBg != null) {
            ivBg.setBackgroundDrawable(cacheBg);
            return;
        }
        if (!isTextEmpty(bannerBean.getColorValue())) {
            applyBannerColor(bannerBean);
        } else {
            loadBannerImageBackground(bannerBean);
        }
    }

    /**
     * Color.parseColor throws on text it cannot parse, and that falls back to the image. A value
     * such as "#3366FF" gives a gradient from that colour at the top to transparent at the bottom.
     */
    public final void applyBannerColor(JBeanIndexIndex.BannerBean bannerBean) {
        if (isTextEmpty(bannerBean.getColorValue())) {
            return;
        }
        try {
            String color = bannerBean.getColorValue();
            int[] colors = new int[2];
            colors[0] = Color.parseColor(color);
            colors[1] = Color.TRANSPARENT;
            setGradientBackground(bannerBean, colors);
        } catch (Exception e) {
            loadBannerImageBackground(bannerBean);
        }
    }

    public final void loadBannerImageBackground(JBeanIndexIndex.BannerBean bannerBean) {
        // Loads the title image as a bitmap with automatic disk caching and hands it to a
        // RecommendBannerTarget built with this fragment and the banner.
        GlideOptions options = new GlideOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(activity).asBitmap().load(bannerBean.getTitleimg())
                .apply(options)
                .into(new RecommendBannerTarget(this, bannerBean));
    }

    public final void setGradientBackground(JBeanIndexIndex.BannerBean bannerBean, int[] colors) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // The drawable is cached before the null check, so it is kept even when ivBg is not
        // available.
        bannerDrawables.put(bannerBean.getTitleimg(), drawable);
        if (ivBg != null) {
            ivBg.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Page 1 rebuilds everything: the list, the banner, the tab-action row at the top and the
     * collect data of the first type 2 item. It then sets pageSize to 2 so the next load-more asks
     * for page 2, and starts the extra request. needsRequest is false only for the cached copy,
     * which skips the time check. Page 2 appends the new items and updates the first type 4 and
     * first type 5 items among them. Any other page number renders nothing.
     */
    public final void renderHomePage(JBeanHomePage bean, int pageNum, boolean needsRequest) {

        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }

        JBeanHomePage.DataBean dataBean = bean.getData();
        if (pageNum == 1) {
            gameList = dataBean.getGameList();
            banners = dataBean.getBanner();
            if (banners != null && !banners.isEmpty() && mBanner != null) {
                setupBanner(banners);
            }
            setupScrollListener();
            insertTabAction(dataBean, gameList, 0);
            applyCollectByViewType(gameList, 2);
            homeAdapter.setItems(gameList);
            pageSize = 2;
            recyclerView.onOk(true, bean.getMsg());

            if (needsRequest) {
                TagUtils.showTimeErrorDialog(activity, bean.getTime());
            }
            loadIndexExtra();
        } else if (pageNum == 2) {
            List<BeanCommon> moreList = dataBean.getGameList();
            if (moreList != null && !moreList.isEmpty()) {
                gameList.addAll(moreList);

                applyCollectByViewType(moreList, 4);

                applyCollectByViewType(moreList, 5);

            }
            homeAdapter.setItems(gameList);
            homeAdapter.setMoreGameTip(true);
            recyclerView.onOk(false, bean.getMsg());
        }
    }

    /**
     * The loading dialog is closed on every outcome. Failure or empty data shows the coupon button
     * again, so the user can retry.
     */
    public final void receiveFirstCoupon() {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().getFirstCouponAjax(activity, new HttpCallback<JBeanFirstCoupon>() {
            @Override
            public void onFailure(int code, String msg) {
                if (ivFirstReceiveCoupon != null) {
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                }
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanFirstCoupon bean) {
                LoadingDialog.dismiss();
                JBeanFirstCoupon.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    showFirstCouponDialog(dataBean.getCoupon());
                } else {
                    if (ivFirstReceiveCoupon != null) {
                        ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Builds a new dialog on every call and shows the given coupons in it.
     */
    public final void showFirstCouponDialog(List<JBeanFirstCoupon.CouponBean> coupons) {
        IndexFirstReceiveCouponDialog2 dialog = new IndexFirstReceiveCouponDialog2(activity);
        dialog.setList(coupons);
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

    /**
     * Starts the first load here, because isAutoRefreshFirstTime returns false.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        onRefresh();

    }

    @Override
    public void onDestroyView() {
        // Disposed before super so no event reaches views that are being torn down.
        RxBus.dispose(eventSubscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // Requests pageSize, which the last page 1 render set to 2.
        loadHomePage(pageSize);
    }

    /**
     * On the first load, a saved page 1 is rendered at once with needsRequest false, and a parse
     * error is ignored. Either way pageSize resets to 1 and page 1 is fetched from the network,
     * which replaces the cached render.
     */
    @Override
    public void onRefresh() {
        String homeData = AppPreferences.getInstance().getMainHomeData();
        if (firstLoad && !TextUtils.isEmpty(homeData)) {
            try {
                JBeanHomePage homePage = JsonUtil.getGson().fromJson(homeData, JBeanHomePage.class);
                renderHomePage(homePage, 1, false);
            } catch (Exception e) {

            }
        }
        pageSize = 1;
        loadHomePage(1);
    }

    /**
     * The RecentDlSwitcher state event is posted only once the banner view exists. Each time the
     * page becomes the tab host, the banner margin is recomputed and the coupon and SVIP buttons
     * are checked again.
     */
    @Override
    public void onShownChanged(boolean isTabHost, boolean hidden) {
        super.onShownChanged(isTabHost, hidden);
        if (mBanner != null) {
            RxBus.getDefault().post(new RecentDlSwitcher.StateEvent(isTabHost));
        }
        if (isTabHost) {
            layoutHeader(false);
            updateFirstCouponIcon();
            updateSvipButton();
        }
    }

    /**
     * Shown only for a non-null entry, a logged-in user, a non-empty notice text and a flavor
     * other than 2. The title, message and buttons are set only when the dialog is first built;
     * later calls show that same dialog if it is not already showing.
     */
    public final void showBookingNotice(BeanHomeSubscribeGame homeSubscribeGame) {
        if (homeSubscribeGame == null) {
            return;
        }

        boolean isLoggedIn = UserManager2.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            return;
        }

        String noticeWord = homeSubscribeGame.getNoticeWord();
        if (isTextEmpty(noticeWord)) {
            return;
        }

        int flavor = AppPreferences.getInstance().getFlavor();
        boolean isLite = flavor == 2;
        if (isLite) {
            return;
        }

        if (bookingDialog == null) {
            bookingDialog = new CommonDialog(activity, true);
            bookingDialog.setTitle(getString(R.string.booking_game_launch_notice));
            bookingDialog.setMsg(noticeWord);
            bookingDialog.setPositiveBtn(getString(R.string.view_now), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked again at tap time, since the user may have logged out while
                    // the dialog was open.
                    if (!UserManager2.getInstance().isLoggedIn()) {
                        return;
                    }
                    MyGameTabActivity.start(activity, 3);
                }
            });
            bookingDialog.setCancelBtn(getString(R.string.i_got_it), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // nothing to do
                }
            });
        }

        if (bookingDialog != null && !bookingDialog.isShowing()) {
            bookingDialog.show();
        }
    }

    /**
     * Unlike onRefresh, this always goes straight to the network without rendering the cached
     * copy, and it shows the refresh spinner.
     */
    public void refresh() {
        refreshLayout.setRefreshing(true);
        pageSize = 1;
        loadHomePage(1);
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            // It scrolls smoothly only when already at the top, and jumps straight there otherwise.
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Alpha is 1 once the first item has scrolled away. Otherwise it is the header's upward offset
     * divided by its height. With height 400 and header y at -200, y is 200 and alpha is 0.5.
     * Offsets under 5 px give 0, and offsets past 400 give 1.
     */
    @Override
    public void setMainHeaderViewAlpha() {
        if (recyclerView == null || alphaListener == null) {
            return;
        }
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition != 0) {
            alphaListener.onAlphaChanged(1.f);
            return;
        }
        if (header == null || header.getHeight() <= 0) {
            return;
        }
        int height = header.getHeight();
        float y = -header.getY();
        if (height <= 0) {
            return;
        }
        if (y > height) {
            alphaListener.onAlphaChanged(1.f);
        } else {
            float alpha = y < 5 ? 0 : y;
            alpha = (alpha * 1f) / height;
            alphaListener.onAlphaChanged(alpha);
        }
    }

    @Override
    public void setOnScrollListener(ScrollListener listener) {
        // Stores the listener that receives the alpha from setMainHeaderViewAlpha; until it is
        // set, no alpha is reported.
        this.alphaListener = listener;
    }

}
