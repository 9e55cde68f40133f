/*
 * Hosts a tab strip over a ViewPager with eight news categories, each page a NewsZybChildFragment
 * built from a tab type. initViews fills the inherited adapter in setupPages before attaching it.
 * It then links the tabs to the pager so that each tab shows the title given with addItem.
 */
package com.a3733.gamebox.zyb.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

public class NewsZybTabFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_zyb_tablayout;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        setupPages();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void setupPages() {
        // The child fragment manager ties the pages to this fragment's lifecycle. Type 7 is not
        // used, and the tab order follows the addItem order.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(NewsZybChildFragment.newInstance(1), "英雄联盟");
        adapter.addItem(NewsZybChildFragment.newInstance(2), "守望先锋");
        adapter.addItem(NewsZybChildFragment.newInstance(3), "自走棋");
        adapter.addItem(NewsZybChildFragment.newInstance(4), "地下城与勇士");
        adapter.addItem(NewsZybChildFragment.newInstance(5), "云顶之弈");
        adapter.addItem(NewsZybChildFragment.newInstance(6), "单机综合");
        adapter.addItem(NewsZybChildFragment.newInstance(8), "手游综合");
        adapter.addItem(NewsZybChildFragment.newInstance(9), "王者荣耀");
    }
}
