/*
 * Hosts two pages, sell and offer, each a TabMyBargainFragment, in a pager with tabs, and opens on
 * the page index passed to newInstance. The index travels through the arguments bundle, is read in
 * init2, and is applied in initViews after the adapter is built.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;

public class MyBargainFragment extends BaseTabFragment {

    public static final String ARG_INDEX = "index";

    public final static int TAB_INDEX_SELL = 0;
    public final static int TAB_INDEX_BARGAIN = 1;

    /**
     * tabIndex is a pager position: 0 opens the sell page, 1 the offer page.
     */
    public static MyBargainFragment newInstance(int tabIndex) {
        MyBargainFragment fragment = new MyBargainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INDEX, tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_bargain;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            // If the arguments or the key are missing, tabIndex stays at 0, the first page.
            tabIndex = getArguments().getInt(ARG_INDEX, TAB_INDEX_SELL);
        }
    }

    @Override
    public void initViews(View view, ViewGroup vgVisible, Bundle savedInstanceState) {
        super.initViews(view, vgVisible, savedInstanceState);
        setupAdapter();
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With both pages added the count is 2, so the tabs stay visible.
        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        viewPager.setCurrentItem(tabIndex, true);
    }

    public final void setupAdapter() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(TabMyBargainFragment.newInstance(1), getString(R.string.my_sell));
        adapter.addItem(TabMyBargainFragment.newInstance(2), getString(R.string.my_offer));
    }

}
