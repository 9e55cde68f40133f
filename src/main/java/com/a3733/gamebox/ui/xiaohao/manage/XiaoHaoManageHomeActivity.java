/*
 * Hosts two tabs of XiaoHaoManageFragment, one for TYPE_ALL and one for TYPE_GAME, and opens on
 * the tab index passed to start. initView2 reads that index, and onCreate adds both fragments,
 * sets up the tabs and then selects it. The toolbar's right title leads to
 * XiaoHaoRecycleRecordActivity.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleRecordActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * 小号管理的初始页，里面有两个子页
 */
public class XiaoHaoManageHomeActivity extends BaseTabActivity {

    /**
     * These values go to XiaoHaoManageFragment.newInstance and decide which list each tab shows.
     */
    public static final int TYPE_ALL = 1; // 全部小号
    public static final int TYPE_GAME = 2; // 按游戏

    public static void start(Context context) {
        // Index 0 is the first tab added in onCreate, the TYPE_ALL list.
        start(context, 0);
    }

    public static void start(Context context, int index) {
        Intent i = new Intent(context, XiaoHaoManageHomeActivity.class);
        i.putExtra("index", index);
        ActivityNavigator.navigate(context, i);
    }

    public int initialIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanli_main;
    }

    @Override
    public void initView2() {
        initialIndex = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.trumpet_management));
        setToolbarLineViewVisibility(View.GONE);
        setupToolbarMenu();
    }

    /**
     * The toolbar's right title opens the recycle records.
     */
    public final void setupToolbarMenu() {
        // Without simpleToolbar there is nowhere to put the right title, so nothing is set up.
        if (simpleToolbar == null) {
            return;
        }
        simpleToolbar.setTextRightTitle(getString(R.string.my_recycling_records));
        simpleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigateTo(activity, XiaoHaoRecycleRecordActivity.class);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tabs are added in this order, so index 0 is the whole list and index 1 the by-game list;
        // setupTabs runs only after both are added.
        adapter.addItem(XiaoHaoManageFragment.newInstance(TYPE_ALL), getString(R.string.whole));
        adapter.addItem(XiaoHaoManageFragment.newInstance(TYPE_GAME), getString(R.string.by_game));
        setupTabs();

        // A ViewPager starts on item 0, so only other indices need selecting; for example,
        // start(context, 1) opens the by-game tab.
        if (initialIndex != 0) {
            viewPager.setCurrentItem(initialIndex);
        }
    }
}
