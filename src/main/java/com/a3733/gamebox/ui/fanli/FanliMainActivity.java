/*
 * Opens the rebate screen with two tabs. start puts a tab index into the intent, initView2 reads
 * it, and onCreate fills the base's adapter, builds the tabs and then selects that index.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * 我要返利: the games a rebate can be applied for and the applications already sent, one tab each.
 * Started by class it opens on the first tab; start(context, tab) opens on the given one.
 */
public class FanliMainActivity extends BaseTabActivity {

    public static final String EXTRA_TAB = "tab";

    public int tab;

    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, FanliMainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        ActivityNavigator.start(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initView2() {
        // Defaults to 0, the first tab, when the activity is started without the extra.
        tab = getIntent().getIntExtra(EXTRA_TAB, 0);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.rebate_application));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order of these two calls sets the tab indices: 0 is the rebate games and 1 is the
        // application records. The tab passed to start uses these indices.
        adapter.addItem(new TabFanliGameFragment(), getString(R.string.rebate_game));
        adapter.addItem(new TabFanliRecorderFragment(), "申请记录");
        setupTabs();
        // Selected only after setupTabs, once the pager has its pages.
        viewPager.setCurrentItem(tab);
    }
}
