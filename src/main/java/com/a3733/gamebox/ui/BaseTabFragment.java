/*
 * Base fragment for a tabbed page. initViews finds the ViewPager and TabLayout in the root view, a
 * subclass supplies the adapter, and setupTabs attaches it and builds one tab per page. Hide and
 * show changes are passed on to the fragment of the selected page.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabFragment extends HMBaseFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public HMFragmentPagerAdapter adapter;

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        viewPager = root.findViewById(R.id.viewPager);
        tabLayout = root.findViewById(R.id.tabLayout);
    }

    public void setupTabs() {
        // The early return lets setupTabs be called before the adapter is set, or in a layout with
        // no pager.
        if (adapter == null || viewPager == null) return;

        viewPager.setAdapter(adapter);

        if (tabLayout == null) return;

        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        }

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(adapter.getCount() <= 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forward the change to the currently selected page
        if (adapter != null && viewPager != null) {
            // The bounds check skips an index outside the adapter, for example current item 0 with
            // a page count of 0.
            if (adapter.getCount() > viewPager.getCurrentItem() && viewPager.getCurrentItem() >= 0) {
                adapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean fromParent) {
        super.onShownChanged(shown, fromParent);
    }
}
