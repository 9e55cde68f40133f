/*
 * Shows the ranking tabs of the home page as a pager of rank lists and tells a registered scroll
 * listener to keep the header fully opaque. initViews pads the root below the status bar and then
 * builds the tabs from the cached ranking configuration.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.index.RankListFragment;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.MainTabPage;
import lu.torrarix.foza.SleepyFox.ScrollListener;
import lu.torrarix.foza.SleepyFox.AppCache;

public class MainHomeRankFragment extends BaseTabFragment implements MainTabPage {

    /**
     * Bound by MainHomeRankFragment_ViewBinding and cleared on unbind, so it is valid only while
     * the view exists.
     */
    @BindView(R.id.rootView)
    View rootView;

    /**
     * Null until setOnScrollListener is called; setMainHeaderViewAlpha checks for that.
     */
    public ScrollListener scrollListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_rank;
    }

    /**
     * Left empty; this fragment needs no extra setup at this point.
     */
    @Override
    public void init2() {
    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);
        // Must run after super.initViews, which is expected to bind rootView and the pager fields
        // used below.
        setupRootPadding();
    }

    // Pushes the content below the status bar.
    public final void setupRootPadding() {
        rootView.setPadding(rootView.getPaddingLeft(),
                DensityUtil.getStatusBarHeight(getResources()),
                rootView.getPaddingRight(), rootView.getPaddingBottom());
        // Tab setup is chained here, so the tabs are built only after the padding is applied.
        setupTabs();
    }

    public final void setupTabs() {
        // adapter, viewPager, tabLayout and activity are not declared in this class, so they come
        // from BaseTabFragment. The child fragment manager ties the pages to this fragment's
        // lifecycle.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // One RankListFragment per cached tab, in list order, each taking that tab's order value
        // and title. An empty list leaves the pager with no pages.
        for (BeanConfigRankingTab beanConfigRankingTab : AppCache.getInstance().getRankingTabs(getActivity())) {
            adapter.addItem(RankListFragment.newInstance(beanConfigRankingTab.getOrder(),
                    beanConfigRankingTab.getTitle(), true, true), beanConfigRankingTab.getTitle());
        }
        viewPager.setAdapter(adapter);
        // One tab per adapter page, titled from the adapter, before the layout is linked to the
        // pager.
        for (int i = 0; i < adapter.getCount(); ++i) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);
        ClickUtils2.initTabLayout(activity, tabLayout);
    }

    @Override
    public void setMainHeaderViewAlpha() {
        // An alpha of 1.0 keeps the header fully opaque on this page. Nothing happens if no
        // listener is registered.
        if (scrollListener != null) {
            scrollListener.onAlphaChanged(1.0F);
        }
    }

    @Override
    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
