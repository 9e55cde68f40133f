/*
 * Shows ranking lists as swipeable tabs under a custom top bar, with buttons for a QR code screen,
 * the download manager and search. initViews builds one RankListFragment page per ranking tab
 * taken from AppCache, links the tab strip to the pager, and sizes the top bar to cover the status
 * bar. onShownChanged ties the download badge's registration to whether the change came from the
 * user. The pager and adapter fields are inherited from BaseTabFragment.
 */
package com.a3733.gamebox.ui;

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
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.RankListFragment;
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

/**
 * 排行
 */
@Deprecated
public class MainRankFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;

    @BindView(R.id.topContainer)
    LinearLayout topContainer;
    @BindView(R.id.lineAppBar)
    View lineAppBar;

    /**
     * Pixel height of the top bar: 86dp plus the status bar height. It is set in initViews and
     * read by the posted resize.
     */
    public int topBarHeight;

    /**
     * The flag goes into the arguments Bundle, which Android restores when it re-creates the
     * fragment; a plain field would be lost at that point.
     */
    public static MainRankFragment newInstance(boolean transStatusBar) {
        MainRankFragment fragment = new MainRankFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init2() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // Creates one page per cached ranking tab, in list order. Each page gets that tab's order
        // value and title, and the title also serves as the tab label. An empty list yields a
        // pager with no pages.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        List<BeanConfigRankingTab> items = AppCache.getInstance().getRankingTabs(getActivity());
        for (BeanConfigRankingTab item : items) {
            adapter.addItem(RankListFragment.newInstance(item.getOrder(), item.getTitle()), item.getTitle());
        }
        viewPager.setAdapter(adapter);

        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }
        // Links the tab strip and the pager, so selecting a tab changes the page and swiping
        // changes the selected tab.
        tabLayout.setupWithViewPager(viewPager);

        // throttleFirst passes the first click in each 500 ms window and drops the rest. For
        // example, taps at 0, 200 and 600 ms open the QR screen twice.
        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });

        // Example: at density 3 with a 72 px status bar, 86dp is 258 px, so topBarHeight becomes
        // 330 px.
        topBarHeight = DensityUtil.dp2px(86.0F);
        topBarHeight += DensityUtil.getStatusBarHeight(getResources());
        topContainer.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        // A layout height of MATCH_PARENT or WRAP_CONTENT is negative, so those values also take
        // this branch.
        if (ivTopBarBg.getLayoutParams().height < topBarHeight) {
            // Posted so it runs after the current pass. By then the view fields may have been
            // released, which is why both the field and its params are checked for null.
            ivTopBarBg.post(new Runnable() {
                @Override
                public void run() {
                    if (ivTopBarBg == null) {
                        return;
                    }
                    // Assumes the background's parent is a FrameLayout; any other parent type
                    // makes this cast throw.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivTopBarBg.getLayoutParams();
                    if (params == null) {
                        return;
                    }
                    params.width = getResources().getDisplayMetrics().widthPixels;
                    params.height = topBarHeight;
                    ivTopBarBg.setLayoutParams(params);
                }
            });
        }
    }

    @OnClick({R.id.downloadBadgeView, R.id.btnSearch})
    public void onClick(View view) {
        // Clicks that come too close together are dropped before the id switch. Ids other than
        // these two do nothing.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.downloadBadgeView:
                ActivityNavigator.startActivity(activity, AppManagerActivity.class);
                break;
            case R.id.btnSearch:
                SearchActivity.start(activity, view);
                break;
        }
    }

    @Override
    public void onShownChanged(boolean fromUser, boolean isShown) {
        super.onShownChanged(fromUser, isShown);
        if (isShown) {
            ThemeStyler.getInstance().addTopView(activity, ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
        }

        // Registration follows fromUser rather than isShown. Any change not made by the user
        // therefore unregisters the badge, even when the page is shown.
        if (fromUser) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    /**
     * Does nothing while the pager is null.
     */
    public void setPagerCurrentItem(int currentItem) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentItem);
        }
    }
}
