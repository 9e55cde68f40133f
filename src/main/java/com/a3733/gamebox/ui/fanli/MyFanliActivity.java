/*
 * Hosts a tabbed screen of three MyfanliTabFragment pages with tab types 1, 2 and 3, added to the
 * inherited adapter in that order before setupTabs builds the tabs. start launches it through
 * ActivityNavigator, and initToolbar sets the title and then the status bar.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

public class MyFanliActivity extends BaseTabActivity {

    public static void start(Context context) {
        ActivityNavigator.start(context, new Intent(context, MyFanliActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fanli;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("我的返利");

        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each fragment passes its tab type to getRebateList, so the tab order here fixes which
        // list each tab shows.
        adapter.addItem(MyfanliTabFragment.newInstance(1), "待处理");
        adapter.addItem(MyfanliTabFragment.newInstance(2), "已发放");
        adapter.addItem(MyfanliTabFragment.newInstance(3), "驳回");
        setupTabs();
    }
}
