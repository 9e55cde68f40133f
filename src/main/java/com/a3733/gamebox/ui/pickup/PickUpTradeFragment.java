/*
 * Tab container holding three order-list pages: all, to be paid and purchased. initViews builds
 * the pager adapter, attaches it to the view pager, links the tab strip to that pager, and hides
 * the strip when there is only one page.
 */
package com.a3733.gamebox.ui.pickup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

public class PickUpTradeFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static PickUpTradeFragment newInstance() {
        PickUpTradeFragment fragment = new PickUpTradeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pick_up_trade;
    }

    @Override
    public void init2() {
        Bundle args = getArguments();

    }

    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);


        initTabs();
        // initTabs must run first so the pager receives the newly built adapter.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With the three pages added here the count is 3, so the strip is shown; it would hide
        // only with a single page.
        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);

    }

    public final void initTabs() {

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // host activity.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Each page gets its own type argument, which sets its status filter and empty text.
        adapter.addItem(PickUpTradeChildFragment.newInstance(PickUpTradeChildFragment.TAB_MY_ORDER_ALL)
                , getString(R.string.whole));
        adapter.addItem(PickUpTradeChildFragment.newInstance(PickUpTradeChildFragment.TAB_MY_ORDER_WAIT_PAY)
                , getString(R.string.to_be_paid));
        adapter.addItem(PickUpTradeChildFragment.newInstance(PickUpTradeChildFragment.TAB_MY_ORDER_HAVE_PAY)
                , getString(R.string.purchased));

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
