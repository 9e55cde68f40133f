/*
 * Builds the ranking screen. It fills a pager with one RankListFragment per ranking tab read from
 * AppCache, links the pager to a TabLayout, and then replaces each tab's view with a styled
 * TextView. The selected tab is drawn bold. The viewPager and adapter fields are inherited from
 * BaseTabFragment, and initViews has to finish setting up the pager before the tabs are styled.
 */
package com.a3733.gamebox.ui.index;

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

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.AppCache;

/**
 * 排行
 */
public class TabRankFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * The arguments bundle is empty, so every instance is the same. The tabs come from the cache,
     * not from arguments.
     */
    public static TabRankFragment newInstance() {
        TabRankFragment fragment = new TabRankFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_rank;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View parentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(parentView, container, savedInstanceState);

        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Each cached ranking tab becomes one page, with its title used as the page title. If the
        // list is empty, the pager and tab bar have no entries.
        List<BeanConfigRankingTab> list = AppCache.getInstance().getRankingTabs(getActivity());
        for (BeanConfigRankingTab bean : list) {
            adapter.addItem(
                    RankListFragment.newInstance(bean.getOrder(), bean.getTitle(), true),
                    bean.getTitle());
        }
        viewPager.setAdapter(adapter);

        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }
        // setupWithViewPager rebuilds the tab list from the adapter's page titles and keeps tab
        // selection and page swipes in step in both directions.
        tabLayout.setupWithViewPager(viewPager);

        // This must run after setupWithViewPager. Because that call recreates the tabs, custom
        // views attached any earlier would be lost.
        initTabs();
    }

    // 创建带样式的TabView
    private View createTabView(String title, boolean isBold) {
        // The text colour and background come from selectors, so they follow the tab's selected
        // state on their own. Boldness is the one style handled by hand in initTabs.
        TextView textView = new TextView(activity);
        textView.setText(title);
        textView.setTextSize(12.5f);  // 设置字体大小
        textView.setGravity(Gravity.CENTER);
        // Fake bold makes the paint thicken the glyphs. It changes the look without changing the
        // typeface.
        textView.getPaint().setFakeBoldText(isBold);
        textView.setTextColor(getResources().getColorStateList(R.color.selector_primary_gray50));
        textView.setBackgroundResource(R.drawable.selector_index_category_radio);
        // The padding is 10dp horizontally and 4dp vertically, converted to pixels for the current
        // screen density.
        int padding = DensityUtil.dp2px(10);
        int paddingV = DensityUtil.dp2px(4);
        textView.setPadding(padding, paddingV, padding, paddingV);
        return textView;
    }

    // 初始化TabLayout
    private void initTabs() {
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Only the tab at index 0 starts bold, which matches the page the pager shows first.
            // After that, the listener below moves the bold style.
            View tabView = createTabView(tab.getText().toString(), i == 0);
            tab.setCustomView(tabView);
        }

        // A bold tab can only be turned back to normal in onTabUnselected, so exactly one tab
        // stays bold as the selection changes.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中tab变为加粗
                View customView = tab.getCustomView();
                // Tabs whose custom view is not a TextView are skipped rather than cast.
                if (customView instanceof TextView) {
                    ((TextView) customView).getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未选中tab变为非加粗
                View customView = tab.getCustomView();
                if (customView instanceof TextView) {
                    ((TextView) customView).getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重复选中tab无需处理
            }
        });
    }
}
