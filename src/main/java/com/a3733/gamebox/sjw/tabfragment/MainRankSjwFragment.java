/*
 * Builds a ranking screen with tabs. During view setup it reads the ranking tab config from the
 * app cache, creates one list fragment per entry in a pager adapter, ties the tabs to the view
 * pager, throttles the QR code icon, and sizes the top bar below the status bar. Taps on the
 * download badge and the search button pass through a fast-click guard before being dispatched.
 * Visibility changes register the download badge only while the screen is shown. On the first show
 * they also hand the top views to the theme styler.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.sjw.tabfragment.childfragment.RankListSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ThemeStyler;

public class MainRankSjwFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lineAppBar)
    View lineAppBar;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;

    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;

    @BindView(R.id.topContainer)
    LinearLayout topContainer;

    /**
     * Pixel height of the top bar background. It is computed in initViews and read later by the
     * posted runnable.
     */
    private int topBarHeight;

    /**
     * Puts the flag into the argument bundle under "trans_status_bar", because fragment arguments
     * survive recreation.
     */
    public static MainRankSjwFragment newInstance(boolean transStatusBar) {
        MainRankSjwFragment fragment = new MainRankSjwFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank_sjw;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(rootView, parent, savedInstanceState);

        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // 获取排行榜配置项
        List<BeanConfigRankingTab> tabs = AppCache.getInstance().getConfigRanking(getActivity());

        // Adds one page per configured tab, in config order. The tab's order value and title go to
        // the list fragment, and the title also names the page. An empty config gives zero pages.
        for (BeanConfigRankingTab tab : tabs) {
            adapter.addItem(RankListSjwFragment.newInstance(tab.getOrder(), tab.getTitle()), tab.getTitle());
        }

        viewPager.setAdapter(adapter);

        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }

        // Links tab taps and page swipes in both directions. TabLayout fills its tabs from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        // Only the first click in each 500 ms window reaches the subscriber, so a double tap opens
        // the QR code screen once.
        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });

        // For example, if dp2px(86) returns 258 px and the status bar is 72 px, the height is 330
        // px.
        topBarHeight = DensityUtil.dp2px(86) + DensityUtil.getStatusBarHeight(getResources());
        // Top padding equal to the status bar height keeps the content out from under the status
        // bar.
        topContainer.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        // The background is only enlarged when its layout height is smaller. Posting runs the
        // change later on the view's message queue.
        if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
            ivTopBarBg.post(new Runnable() {
                @Override
                public void run() {
                    // The bound field may already be null by the time the post runs, and in that
                    // case nothing is changed.
                    View ivTopBarBg = MainRankSjwFragment.this.ivTopBarBg;
                    if (ivTopBarBg == null)
                        return;

                    // This cast requires the background's parent to be a FrameLayout. Any other
                    // parent throws ClassCastException here.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                    if (layoutParams == null)
                        return;
                    // Stretches the background to the full screen width in pixels and to
                    // topBarHeight in height.
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                    layoutParams.height = topBarHeight;
                    MainRankSjwFragment.this.ivTopBarBg.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Both bound views land here. ClickGuard drops rapid repeat taps before the view id chooses
     * the target screen.
     */
    @OnClick({R.id.downloadBadgeView, R.id.btnSearch})
    public void onClick(View view){
        if (ClickGuard.isFastClick()) return;
        switch (view.getId()) {
            case R.id.downloadBadgeView:
                ActivityNavigator.startActivity(activity, AppManagerActivity.class);
                break;
            case R.id.btnSearch:
                SearchSjwActivity.start(activity, view);
                break;
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        // The theme styler receives the background, tabs and download icon only once, on the first
        // show.
        if (firstShown) {
            ThemeStyler.getInstance().addTopView(activity,
                    ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
        }

        // The badge listens only while the screen is visible and unregisters whenever it is
        // hidden.
        if (shown) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    public void setPagerCurrentItem(int item) {
        // If viewPager is still null, for example before the views exist, the call does nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
    }
}
