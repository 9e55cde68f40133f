/*
 * Shows the community tab, a pager of two feeds with linked tabs, plus an action button that opens
 * the post-release screen for logged-in users and the login screen otherwise. newInstance stores
 * the status-bar flag in the arguments, init2 reads it back, and initViews builds the pager and
 * applies the padding.
 */
package com.a3733.gamebox.tab.fragment.community;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;
import com.a3733.gamebox.ui.index.DynamicReleaseActivity;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 社区Tab
 */
public class CommunityTabFragment extends BaseTabFragment {
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Whether the root is padded down by the status bar height; filled from the arguments in
     * init2.
     */
    public boolean transStatusBar;

    public static CommunityTabFragment newInstance(boolean transStatusBar) {
        CommunityTabFragment fragment = new CommunityTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tablayout;
    }

    @Override
    public void init2() {
        // Expects arguments set by newInstance; a missing key yields true, so the root gets the
        // padding.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle bundle) {
        super.initViews(rootView, container, bundle);

        // The adapter must exist before it is attached, and setupWithViewPager follows so the tabs
        // are built from the adapter's pages and titles.
        setupPagerAdapter();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        if (transStatusBar) {
            int statusBarH = DensityUtil.getStatusBarHeight(getResources());
            // Sets all four paddings, so any left, right or bottom padding from the layout becomes
            // zero.
            rootLayout.setPadding(0, statusBarH, 0, 0);
        }
    }

    /**
     * Replaces the inherited adapter on each call; the order of the adapter's pages is the tab
     * order, with social first and follow second.
     */
    public final void setupPagerAdapter() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(Dynamic2SquareFragment.newInstance(), getString(R.string.tab_social));
        adapter.addItem(DynamicFollowedFragment.newInstance(), getString(R.string.follow));
    }

    @OnClick({R.id.ivAction})
    public void onClick(View v) {
        // Drops the click when the guard reports a rapid repeat.
        if (ClickGuard.isFastClick())
            return;
        int id = v.getId();
        if (id == R.id.ivAction) {
            // Posting needs a session; without one the user is sent to login instead.
            if (UserManager2.getInstance().isLoggedIn()) {
                ActivityNavigator.startActivity(activity, DynamicReleaseActivity.class);
            } else {
                LoginActivity.start(activity);
            }
        }
    }
}
