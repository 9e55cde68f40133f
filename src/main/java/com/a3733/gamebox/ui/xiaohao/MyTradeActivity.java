/*
 * Shows the user's trades as two tabbed pages, buy and sell, each a MyTradeFragment, with custom
 * tab views whose title grows and turns bold when selected. Callers start it through
 * startViewPager with the page to open. initView2 reads those extras, and onCreate fills the
 * inherited adapter and pager, builds the tabs and then selects the requested page. The toolbar
 * gets a custom title and, unless CouponUtil reports a restriction, a menu icon that opens the
 * service center.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.CouponUtil;

public class MyTradeActivity extends BaseTabActivity {
    public static final String EXTRA_TAB_INDEX = "tab_index";
    /**
     * These values are passed to MyTradeFragment.newInstance, where 1 and 2 match its order and
     * trade types; they are not pager positions.
     */
    public static final int TAB_INDEX_SELL = 1;
    public static final int TAB_INDEX_BARGAIN = 2;

    public static final String EXTRA_TAB_INDEX_BARGAIN = "tab_index_bargain";
    /**
     * Default pager position when no tab extra is given: the first (buy) page.
     */
    public static final int TAB_INDEX_ALL= 0;
    public int tabIndex;
    public int tabIndexBargain;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The default title is blanked so that only the custom tvTitle text shows.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.my_deal);

        toolbar.setBackgroundColor(Color.parseColor("#F5F5F6"));
        super.setupToolbar(toolbar);
    }

    @Override
     public int getLayoutId() {
        return R.layout.activity_xiao_hao_new_my_trade_tablayout;
    }

    /**
     * tabIndex is the pager position to open: 0 for buy, 1 for sell.
     */
    public static void startViewPager(Context context, int tabIndex) {
        Intent intent = new Intent(context, MyTradeActivity.class);
        intent.putExtra(EXTRA_TAB_INDEX, tabIndex);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Also passes tabIndexBargain, which initView2 stores in its field with 0 as the default.
     */
    public static void startViewPager(Context context, int tabIndex, int tabIndexBargain) {
        Intent intent = new Intent(context, MyTradeActivity.class);
        intent.putExtra(EXTRA_TAB_INDEX, tabIndex);
        intent.putExtra(EXTRA_TAB_INDEX_BARGAIN, tabIndexBargain);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra the activity opens on position 0.
            tabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, TAB_INDEX_ALL);
            tabIndexBargain = intent.getIntExtra(EXTRA_TAB_INDEX_BARGAIN, 0);
        }
    }

    public int[] tabIcons = new int[]{R.drawable.selector_new_tab1, R.drawable.selector_new_tab2};
    public List<String> tabTitles = new ArrayList<>();

    /**
     * 设置tab
     */
    public final void setupTabLayout() {
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager);

        // Custom views are applied only to positions that have a title, and getTabAt is assumed
        // non-null, so tabTitles must not hold more entries than the adapter has pages.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(getTabView(i));
        }

        // Registered before selectCurrentTab runs, so moving to a non-zero page restyles both
        // tabs: with tabIndex 1, tab 1 becomes bold at 20sp and tab 0 returns to normal at 18sp.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.view contains the custom view set above, so the title is looked up inside
                // it.
                TextView tvTabTitle = tab.view.findViewById(R.id.tvTabTitle);
                tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTabTitle = tab.view.findViewById(R.id.tvTabTitle);
                tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }
    /**
     * 选中当前的tab
     */
    public final void selectCurrentTab() {
        viewPager.setCurrentItem(tabIndex, true);
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab_my_transaction, null);
        TextView tvTabTitle = v.findViewById(R.id.tvTabTitle);
        tvTabTitle.setText(tabTitles.get(position));
        // Position 0 starts in the selected style because the pager begins on page 0; if another
        // page is selected later, the listener undoes this.
        if (position == 0) {
            tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setStatusBarLightMode(activity, true);
        tabTitles.add(getString(R.string.buy));
        tabTitles.add(getString(R.string.sell));
        // TAB_INDEX_SELL (1) makes the buy page a MyTradeFragment of order type, and
        // TAB_INDEX_BARGAIN (2) makes the sell page one of trade type.
        adapter.addItem(MyTradeFragment.newInstance(TAB_INDEX_SELL), getString(R.string.buy));     // 购买
        adapter.addItem(MyTradeFragment.newInstance(TAB_INDEX_BARGAIN), getString(R.string.sell)); // 出售

        // A limit of 1 keeps the neighbour of the current page alive, so with two pages both stay
        // created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);

        // Tabs are built only after the adapter is attached, since setupTabLayout counts its pages
        // and links the tabs to the pager.
        setupTabLayout();
        selectCurrentTab();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In restricted mode this menu is not inflated and only the base menu is created.
        if(!CouponUtil.isRestricted(activity)  ) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        MenuItem menuItem = menu.findItem(R.id.action_trans_form);
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);
        actionProvider.setText("");
            actionProvider.setIconRes(R.mipmap.ic_service_black);
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops repeated taps in quick succession so the service center is not opened
                // twice.
                if (ClickGuard.isFastClick()){
                        return;
                    }
                ServiceCenterActivity.start(activity);
            }
        });
        }
        return super.onCreateOptionsMenu(menu);
    }


}
