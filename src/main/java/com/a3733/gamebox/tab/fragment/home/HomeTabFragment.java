/*
 * Hosts one strategy page in a ViewPager linked to a TabLayout. The page is chosen by the
 * item_style argument, and the root gets top padding for the status bar when trans_status_bar is
 * set. newInstance puts both values into the arguments, and init2 reads them back into fields.
 * setupAdapter reads itemStyle, so init2 must have run before initViews builds the adapter.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.DensityUtil;

/**
 * 首页
 */
public class HomeTabFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivAction)
    ImageView ivAction;

    public boolean transStatusBar;
    public int itemStyle;

    /**
     * Stores both options in the arguments bundle, where init2 later reads them.
     */
    public static com.a3733.gamebox.tab.fragment.home.HomeTabFragment newInstance(boolean transStatusBar, int itemStyle) {
        com.a3733.gamebox.tab.fragment.home.HomeTabFragment fragment = new com.a3733.gamebox.tab.fragment.home.HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putInt("item_style", itemStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void init2() {
        // Missing keys fall back to true for padding and to style 1, which selects the left page.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        itemStyle = getArguments().getInt("item_style", 1);
    }

    @Override
    public void initViews(View viewRoot,
                          @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        // The action icon from the shared layout is hidden on this tab.
        ivAction.setVisibility(View.GONE);
        // Must run before setAdapter, because it creates the adapter that the pager receives.
        setupAdapter();
        viewPager.setAdapter(adapter);
        // The tab strip mirrors the pager pages, which here means a single tab titled with the app
        // name.
        tabLayout.setupWithViewPager(viewPager);

        if (transStatusBar) {
            // Pushes content down by the status bar height so it starts below the status bar.
            rootLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    public final void setupAdapter() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // Style 2 selects the middle page and style 3 the right page. Style 1 and any other value,
        // such as 0 or 5, select the left page. Each case adds exactly one page.
        switch (itemStyle) {
            case 2:
                HomeStrategyMiddleFragment middle = new HomeStrategyMiddleFragment();
                adapter.addItem(middle, getResources().getString(R.string.app_name));
                break;
            case 3:
                HomeStrategyRightFragment right = new HomeStrategyRightFragment();
                adapter.addItem(right, getResources().getString(R.string.app_name));
                break;
            case 1:
            default:
                HomeStrategyLeftFragment left = new HomeStrategyLeftFragment();
                adapter.addItem(left, getResources().getString(R.string.app_name));
                break;
        }
    }

}
