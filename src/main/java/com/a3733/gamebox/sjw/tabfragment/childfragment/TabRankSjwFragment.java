/*
 * Shows the ranking screen as a row of tabs over a pager. initViews makes one RankListSjwFragment
 * page for each ranking tab that AppCache returns and gives the pages to the inherited viewPager.
 * It then ties the TabLayout to the pager and, last, replaces each tab's default look with a
 * padded TextView built by createTabView. Because of this order, the custom views are set on the
 * tabs that exist once the pager is attached.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.DensityUtil;

public class TabRankSjwFragment extends BaseTabFragment {

    public static TabRankSjwFragment newInstance() {
        TabRankSjwFragment fragment = new TabRankSjwFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_sjw_rank;
    }

    @Override
    public void initViews(View headerView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(headerView, container, savedInstanceState);

        // Uses the child fragment manager, so the ranking pages belong to this fragment and not to
        // the host activity.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        for (BeanConfigRankingTab tabData : AppCache.getInstance().getRankingTabs(getActivity())) {
            // The tab title is used twice: once as an argument of the page and once as the pager
            // title, which later becomes the tab text.
            adapter.addItem(RankListSjwFragment.newInstance(tabData.getOrder(), tabData.getTitle(), true), tabData.getTitle());
        }
        viewPager.setAdapter(adapter);

        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }
        // setupWithViewPager rebuilds the tab list from the adapter's page titles. customizeTabs
        // therefore has to run after it, or the custom views would be set on tabs that get
        // replaced.
        tabLayout.setupWithViewPager(viewPager);
        customizeTabs();
    }


    @Override
    public void init2() {

    }

    public final View createTabView(String title) {
        TextView textView = new TextView(activity);
        textView.setText(title);
        textView.setTextSize(13); // 设置文本大小
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColorStateList(R.color.selector_primary_sjw_gray50));
        textView.setBackgroundResource(R.drawable.selector_index_category_radio);
        textView.setPadding(DensityUtil.dip2px(10), DensityUtil.dip2px(4), DensityUtil.dip2px(10), DensityUtil.dip2px(4)); // 根据需要设置内边距
        return textView;
    }

    public final void customizeTabs() {
        // The tab count is read once before the loop. Each tab must have text here, because its
        // text is copied into the custom view with toString.
        for (int i = 0, tabCount = tabLayout.getTabCount(); i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(createTabView(tab.getText().toString()));
        }
    }
}
