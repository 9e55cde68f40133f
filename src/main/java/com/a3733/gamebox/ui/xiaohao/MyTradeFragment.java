/*
 * Shows one side of the user's trades as a row of status tabs over a pager of
 * TabMyTradeChildFragment pages. The order type gives three pages (all, to be paid, purchased),
 * and the trade type gives five (all, under review, on sale, sold, removed). The type goes from
 * newInstance into the arguments under one of two keys; init2 reads both keys, and initViews
 * builds the pages from whichever matched. When the trade variant is first shown, it may pop a tip
 * dialog after a short delay, which the user can dismiss for now or turn off for good.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.TimeUtil;

public class MyTradeFragment extends BaseTabFragment {

    /**
     * Filled by MyTradeFragment_ViewBinding; within this class this field is the tabLayout used by
     * initViews and the dialog delay.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public int orderType;
    public int tradeType;

    public static final int TYPE_ORDER = 1;
    public static final int TYPE_TRADE = 2;
    public static final String ARG_PAGER_MY_ORDER = "pager_my_order";
    public static final String ARG_PAGER_MY_TRADE = "pager_my_trade";

    public static MyTradeFragment newInstance(int type) {

        MyTradeFragment fragment = new MyTradeFragment();

        Bundle bundle = new Bundle();
        // Each type is stored under its own key so init2 can tell them apart; any other value
        // stores nothing, leaving both fields at -1 and the pager with no pages.
        switch (type) {
            case TYPE_ORDER:
                bundle.putInt(ARG_PAGER_MY_ORDER, type);
                break;
            case TYPE_TRADE:
                bundle.putInt(ARG_PAGER_MY_TRADE, type);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_my_new_trade_tablayout;
    }

    @Override
    public void init2() {
        // Relies on the arguments being set, which newInstance always does.
        Bundle bundle = getArguments();
        orderType = bundle.getInt(ARG_PAGER_MY_ORDER, -1);
        tradeType = bundle.getInt(ARG_PAGER_MY_TRADE, -1);
    }

    @Override
    public void initViews(View view, ViewGroup vgVisible, Bundle savedInstanceState) {
        super.initViews(view, vgVisible, savedInstanceState);

        setupPagerAdapter();

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Three or five pages show the tabs; they are hidden only when neither type matched and
        // there are no pages.
        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);

    }

    public final void setupPagerAdapter() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // Child fragments get ids 1 to 3 for order statuses and 4 to 8 for sale statuses, one per
        // tab in the order listed.
        if (orderType == TYPE_ORDER) {
            adapter.addItem(TabMyTradeChildFragment.newInstance(1), getString(R.string.whole));
            adapter.addItem(TabMyTradeChildFragment.newInstance(2), getString(R.string.to_be_paid));
            adapter.addItem(TabMyTradeChildFragment.newInstance(3), getString(R.string.purchased));
        }

        if (tradeType == TYPE_TRADE) {
            adapter.addItem(TabMyTradeChildFragment.newInstance(4), getString(R.string.whole));
            adapter.addItem(TabMyTradeChildFragment.newInstance(5), getString(R.string.under_review));
            adapter.addItem(TabMyTradeChildFragment.newInstance(6), getString(R.string.under_sale));
            adapter.addItem(TabMyTradeChildFragment.newInstance(7), getString(R.string.sold));
            adapter.addItem(TabMyTradeChildFragment.newInstance(8), getString(R.string.removed_from_the_shelf));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);
        Logger2.debug("isShown >>> " + isShown);
        Logger2.debug("isFirstShown >>> " + isFirstShown);
        // Only the trade variant asks for the tip, and only on its first showing, so switching
        // back to this page does not repeat it.
        if (tradeType == TYPE_TRADE && isFirstShown) {
            showPolishTipDialog();
        }
    }

    public final void showPolishTipDialog() {
        // 无需提示
        if (AppPreferences.getInstance().isTipPolishSaleAccount()) {
            return;
        }
        // 近期提示过则不再提示
        if (!TimeUtil.isRecent(AppPreferences.getInstance().getTipPolishSaleAccountLastTime())) {

        } else {
            return;
        }

        // Reached only when neither the permanent opt-out nor a recent showing applies.
        Common3Dialog dialog = new Common3Dialog(activity, true);
        dialog.setMsg(getString(R.string.polish_trumpet_msg));
        dialog.setPositiveBtn(getString(R.string.i_got_it), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the current time so that the recency check above suppresses the tip for
                // a while.
                AppPreferences.getInstance().setTipPolishSaleAccountLastTime(System.currentTimeMillis());
            }
        });
        dialog.setCancelBtn(getString(R.string.do_not_prompt_again), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the permanent flag that is checked first on every later call.
                AppPreferences.getInstance().markTipPolishSaleAccount();
            }
        });
        // The dialog is shown after 500 ms, and only if the activity is not finishing by then,
        // since it may be closing in that time.
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityNavigator.isFinishing(activity)) {
                    dialog.show();
                }
            }
        }, 500);
    }
}
