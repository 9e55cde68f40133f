/*
 * Shows the server opening table as three tabs under a titled toolbar. Each tab is a
 * ServerListFragment filtered by one of the type codes below.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * 开服表
 */
public class MainServerActivity extends BaseTabActivity {

    /**
     * Type codes passed to ServerListFragment; each tab gets exactly one of them.
     */
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_COMING = 2;
    public static final int TYPE_OPENED = 3;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is set before the base call, so the base setup works with it already in place.
        toolbar.setTitle(getString(R.string.service_opening_table));
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inherited adapter must exist once super.onCreate returns. Pages are added before
        // setupTabs so that all three are present when the tabs are set up.
        adapter.addItem(ServerListFragment.newInstance(TYPE_TODAY), getString(R.string.open_today));
        adapter.addItem(ServerListFragment.newInstance(TYPE_COMING), getString(R.string.service_opening_notice));
        adapter.addItem(ServerListFragment.newInstance(TYPE_OPENED), getString(R.string.new_service_has_been_opened));

        setupTabs();
    }

    @Override
    public void initView2() {

    }
}
