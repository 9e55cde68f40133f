/*
 * Runs the game home screen: a pager of four child tabs under a tab strip, plus floating icons for
 * search, QR code, downloads, a limited-time welfare label, certification and a first coupon.
 * initViews builds the pager and pads the top bar for the status bar. onShownChanged subscribes
 * once to RxBus string events that switch tabs or toggle the floating icons. On each showing it
 * also refreshes the search text colour, the download badge registration and the coupon icon.
 * onResume picks between the welfare label and the download badge from AppCache flags, and
 * onDestroy disposes the subscription.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.TabCategoryFragment;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.game.newgame.GameNewGameFragment;
import com.a3733.gamebox.ui.index.TabRankFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.EnvConfig;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

@Deprecated
public class MainGameFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.tvTimeLimitWelfare)
    TextView tvTimeLimitWelfare;
    @BindView(R.id.llWelfareEnter)
    LinearLayout llWelfareEnter;
    @BindView(R.id.ivLimitWelfareCertification)
    ImageView ivLimitWelfareCertification;
    @BindView(R.id.ivFirstReceiveCoupon)
    ImageView ivFirstReceiveCoupon;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    LinearLayout topContainer;

    /**
     * Kept in its own field so onBackPressed can hand back presses to the category tab at pager
     * index 2.
     */
    public TabCategoryFragment categoryFragment;
    /**
     * Pager page chosen after setup and again each time the fragment becomes visible; 0 is the
     * first tab added in initViews.
     */
    public int initialTabIndex = 0;

    /**
     * Stores the flag in the arguments under "trans_status_bar"; no code here reads it back.
     */
    public static MainGameFragment newInstance(boolean transStatusBar) {
        MainGameFragment fragment = new MainGameFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank;
    }

    @Override
    public void initViews(View view, ViewGroup vg, Bundle savedInstanceState) {
        super.initViews(view, vg, savedInstanceState);
        // Asks for a light status bar style on the host activity.
        ActivityNavigator.setStatusBarLight(activity, true);

        // The order of addItem calls fixes the page indices used elsewhere: 0 chosen, 1 new games,
        // 2 category (onBackPressed), 3 rank (the "tab_rank" event).
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(new TabJingxuanFragment(), getString(R.string.carefully_chosen));
        adapter.addItem(GameNewGameFragment.newInstance(1), getString(R.string.new_game));
        categoryFragment = new TabCategoryFragment();
        adapter.addItem(categoryFragment, getString(R.string.tab_category));
        adapter.addItem(TabRankFragment.newInstance(), getString(R.string.tab_rank));
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every child page alive while swiping between them.
        viewPager.setOffscreenPageLimit(4);

        // setupWithViewPager rebuilds the tabs from the adapter titles when it attaches, so the
        // strip ends up with one tab per page.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(initialTabIndex);
        // Top padding equal to the status bar height keeps the tab strip and buttons clear of the
        // status bar area.
        topContainer.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        // Posted so it runs after layout. The null checks cover the view being unbound or having
        // no params by then. Adding the status bar height lets the background also cover the
        // padded area, e.g. 48 px + 24 px = 72 px.
        ivTopBarBg.post(new Runnable() {
            @Override
            public void run() {
                if (ivTopBarBg == null) return;

                ViewGroup.LayoutParams params = ivTopBarBg.getLayoutParams();
                if (params == null) return;

                params.height += DensityUtil.getStatusBarHeight(getResources());
                ivTopBarBg.setLayoutParams(params);
            }
        });

        updateWelfareEnterMargins();
    }

    /**
     * Shows a loading dialog and dismisses it on either outcome. Only a non-null data payload
     * opens the coupon dialog, and a failure shows nothing more.
     */
    public final void fetchFirstCoupon() {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().getFirstCouponAjax(activity, new HttpCallback<JBeanFirstCoupon>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanFirstCoupon bean) {
                LoadingDialog.dismiss();
                JBeanFirstCoupon.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    openCouponDialog(dataBean.getCoupon());
                }
            }
        });
    }

    /**
     * Shows the coupon icon only while the server reports it as not yet received; a failed request
     * leaves visibility as it was.
     */
    public final void checkFirstReceiveCoupon() {
        GameBoxApi.getInstance().isReceiveFirstCoupon(activity, new HttpCallback<JBeanCouponFisrtReceive>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanCouponFisrtReceive bean) {
                if (bean.getData().isIsReceive()) {
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                } else {
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Places the welfare entry 10 dp from the right and 60 dp from the bottom. The cast needs the
     * view's layout params to be FrameLayout params.
     */
    public final void updateWelfareEnterMargins() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llWelfareEnter.getLayoutParams();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        params.setMargins(0, 0, DensityUtil.dp2px(10.0F), DensityUtil.dp2px(60.0F));
        llWelfareEnter.setLayoutParams(params);
    }

    /**
     * All listener callbacks are empty, so the dialog's outcome has no effect on this screen.
     */
    public final void openCouponDialog(List<JBeanFirstCoupon.CouponBean> list) {
        IndexFirstReceiveCouponDialog2 dialog = new IndexFirstReceiveCouponDialog2(activity);
        dialog.setList(list);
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
     * Returns true only when the category tab (index 2) is showing and that tab consumes the press
     * itself. Every other case returns false, leaving back handling to the caller.
     */
    public boolean onBackPressed() {
        if (viewPager == null) return false;
        if (viewPager.getCurrentItem() == 2) {
            if (categoryFragment == null) return false;
            return categoryFragment.onBackPressed();
        }
        return false;
    }

    /**
     * ClickGuard drops rapid repeat taps before any branch runs; each case handles one bound view
     * id.
     */
    @OnClick({R.id.btnSearch, R.id.ivQrCode, R.id.downloadBadgeView, R.id.tvTimeLimitWelfare, R.id.ivLimitWelfareCertification, R.id.ivFirstReceiveCoupon})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnSearch:
                SearchActivity.start(activity, v);
                break;
            case R.id.ivQrCode:
                QRCodeActivity.start(activity);
                break;
            case R.id.downloadBadgeView:
                ActivityNavigator.startActivity(activity, AppManagerActivity.class);
                break;
            case R.id.tvTimeLimitWelfare:
                ActivityNavigator.startActivity(activity, LimitTimeWelfareActivity.class);
                // Clearing the flag makes the next onResume show the download badge instead of the
                // welfare label.
                AppCache.getInstance().setShowLimitTimeWelfare(false);
                break;
            case R.id.ivFirstReceiveCoupon:
                // The icon is hidden at once, before the request finishes, so it cannot be tapped
                // again meanwhile.
                fetchFirstCoupon();
                ivFirstReceiveCoupon.setVisibility(View.GONE);
                break;
            case R.id.ivLimitWelfareCertification:
                // Only logged-in users trigger the lookup. A missing payload is replaced by an
                // empty BeanUserEx instead of failing. Certified users get a toast, and everyone
                // else gets the certification dialog.
                if (UserManager2.getInstance().isLoggedIn()) {
                    GameBoxApi
                            .getInstance()
                            .getUserInfoEx(activity, new HttpCallback<JBeanUserEx>() {
                                @Override
                                public void onFailure(int errCode, String msg) {
                                }

                                @Override
                                public void onSuccess(JBeanUserEx jBeanUserEx) {
                                    BeanUserEx beanUserEx = jBeanUserEx.getData();
                                    if (beanUserEx == null) beanUserEx = new BeanUserEx();
                                    // 2是已认证用户
                                    if (beanUserEx.getAuthStatus() == 2) {
                                        ToastUtil.show(getHostActivity(MainGameFragment.this),
                                                getString(R.string.authenticated_users_cannot_participate_in_activities));
                                    } else {
                                        new CertificationCheckDialog(requireHostActivity(MainGameFragment.this)).show();
                                    }
                                }
                            });
                }

                // Hidden regardless of login state or what the request later returns.
                ivLimitWelfareCertification.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Assigned on the first showing in onShownChanged; null before that.
     */
    public Disposable subscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the event consumer from touching this fragment's views after
        // destruction.
        RxBus.dispose(subscription);
    }

    /**
     * Both helpers return the fragment's stored activity field directly.
     */
    public static Activity getHostActivity(MainGameFragment fragment) {
        return fragment.activity;
    }

    public static Activity requireHostActivity(MainGameFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void init2() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment is shown again, the pager scrolls back to initialTabIndex, so
            // a tab picked earlier is not kept.
            if (viewPager.getCurrentItem() != initialTabIndex) {
                viewPager.setCurrentItem(initialTabIndex, true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Feature on and not dismissed shows the moving welfare label in place of the download
        // badge. Feature on but dismissed, or feature off, shows the badge and hides the label.
        if (AppCache.getInstance().isLimitTimeWelfareEnabled()) {
            if (AppCache.getInstance().isShowLimitTimeWelfare()) {
                downloadBadgeView.setVisibility(View.GONE);
                tvTimeLimitWelfare.setVisibility(View.VISIBLE);

                // 设置水平移动动画
                Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
                // Offsets are in pixels: the label moves 0 to 10 px along x in 200 ms, then
                // reverses.
                translateAnimation.setDuration(200);
                translateAnimation.setRepeatCount(Animation.INFINITE);  // 设置无限循环
                translateAnimation.setRepeatMode(Animation.REVERSE);  // 设置反向运动，即左右移动
                tvTimeLimitWelfare.setAnimation(translateAnimation);
                translateAnimation.start();  // 开始动画
            } else {
                downloadBadgeView.setVisibility(View.VISIBLE);
                tvTimeLimitWelfare.clearAnimation();  // 停止动画
                tvTimeLimitWelfare.setVisibility(View.GONE);
            }
        } else {
            downloadBadgeView.setVisibility(View.VISIBLE);
            tvTimeLimitWelfare.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstTime) {
        super.onShownChanged(shown, firstTime);
        // The first-showing work runs only once, so the single subscription field holds the one
        // RxBus subscription.
        if (firstTime) {
            ThemeStyler
                    .getInstance()
                    .addTopView(activity, ivTopBarBg, tabLayout, downloadBadgeView.getIconView());

            subscription = RxBus.getInstance()
                    .toObservable(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String s) throws Exception {
                            // "tab_rank" jumps to page 3, the rank tab, and the other strings show
                            // or hide the certification or coupon icon. Unknown strings are
                            // ignored. The null checks cover events arriving after the views are
                            // unbound.
                            if ("tab_rank".equals(s)) {
                                if (viewPager != null)
                                    viewPager.setCurrentItem(3);
                            } else if ("float_image_certification_show".equals(s)) {
                                if (ivLimitWelfareCertification != null)
                                    ivLimitWelfareCertification.setVisibility(View.VISIBLE);
                            } else if ("float_image_certification_hide".equals(s)) {
                                if (ivLimitWelfareCertification != null)
                                    ivLimitWelfareCertification.setVisibility(View.GONE);
                            } else if ("float_image_first_coupon_show".equals(s)) {
                                if (ivFirstReceiveCoupon != null)
                                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                            } else if ("float_image_first_coupon_hide".equals(s)) {
                                if (ivFirstReceiveCoupon != null)
                                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                            }
                        }
                    });
        }

        // On each showing the search text colour marks the environment: red for test, green for
        // dev, otherwise the gray120 resource.
        if (shown) {
            if (EnvConfig.getInstance().isTestEnv()) {
                btnSearch.setTextColor(0xFFFF0000);
            } else if (EnvConfig.getInstance().isDevEnv()) {
                btnSearch.setTextColor(0xFF00FF00);
            } else {
                btnSearch.setTextColor(activity.getResources().getColor(R.color.gray120));
            }

            // The badge is registered only while the fragment is shown and unregistered when it is
            // hidden.
            downloadBadgeView.register(activity);

            // Re-queried on every showing, so the server's answer overrides any earlier hide or
            // show event for the coupon icon.
            checkFirstReceiveCoupon();
        } else {
            downloadBadgeView.unregister();
        }
    }

    /**
     * Does nothing before the pager is set. Otherwise it scrolls smoothly to the index, where 0 to
     * 3 are the four pages.
     */
    public void setPagerCurrentItem(int index) {
        if (viewPager != null) viewPager.setCurrentItem(index, true);
    }

}
