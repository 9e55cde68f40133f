/*
 * Builds a tabbed pager of three ServerListFragment pages, one each for today's servers, upcoming
 * openings and servers already opened. initViews first fills the adapter and attaches it to
 * viewPager, then adds a tab per page and links the tab layout to the pager. Finally, each tab
 * gets a centred TextView with a selector background.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.google.android.material.tabs.TabLayout;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class GameServerFragment extends BaseTabFragment {

    /**
     * Type codes passed to ServerListFragment.newInstance, one for each page.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_COMING = 2;
    public static final int TYPE_OPENED = 3;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static GameServerFragment newInstance() {
        GameServerFragment fragment = new GameServerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_server;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);
        // The adapter must exist before the tabs are built, because setupTabLayout reads its count
        // and titles.
        setupPagerAdapter();
        setupTabLayout();
    }

    public final View createTabView(String title) {
        TextView tv = new TextView(activity);
        tv.setText(title);
        // A plain setTextSize call is read as sp.
        tv.setTextSize(14.0F);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getResources().getColorStateList(R.color.selector_white_black));
        tv.setBackgroundResource(R.drawable.selector_index_game_server_radio);
        tv.setPadding(DensityUtil.dp2px(0.0F), DensityUtil.dp2px(5.0F), DensityUtil.dp2px(0.0F), DensityUtil.dp2px(5.0F));
        return tv;
    }

    public final void setupTabLayout() {
        for (int i = 0; i < adapter.getCount(); i++)
            tabLayout.addTab(tabLayout.newTab().setText(adapter.getPageTitle(i)));
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views must
        // be applied after it.
        tabLayout.setupWithViewPager(viewPager);
        styleTabs();
    }

    public final void styleTabs() {
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = createTabView(tab.getText().toString());
            tab.setCustomView(view);
        }
    }

    public final void setupPagerAdapter() {
        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        adapter.addItem(ServerListFragment.newInstance(TYPE_TODAY), getString(R.string.open_today));
        adapter.addItem(ServerListFragment.newInstance(TYPE_COMING), getString(R.string.service_opening_notice));
        adapter.addItem(ServerListFragment.newInstance(TYPE_OPENED), getString(R.string.new_service_has_been_opened));
        viewPager.setAdapter(adapter);
    }
}
