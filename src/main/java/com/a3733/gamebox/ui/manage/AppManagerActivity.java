/*
 * Opens an app-management screen with four tabs: downloads, instant play, installed apps and
 * pending updates. Callers use one of the start overloads, which put the tab index and two flags
 * into the intent. initView2 reads them back, and onCreate passes the flags into the download,
 * installed and update fragments before selecting the requested tab. The toolbar gets a title and
 * a right-side action that opens the settings screen.
 */
package com.a3733.gamebox.ui.manage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a3733.cwbgamebox.ui.home.InstantPlayFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * Tab host for download, instant-play, installed and update lists; the ITEM_ constants match
 * the tab positions, counting the instant-play tab.
 */
public class AppManagerActivity extends BaseTabActivity {

    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_IS_WEB_APP = "is_web_app";
    public static final String EXTRA_IS_FROM_UP = "is_from_up";

    public static final int ITEM_DOWNLOAD = 0;
    public static final int ITEM_INSTALLED = 2;
    public static final int ITEM_UPDATE = 3;

    public int index;
    public boolean isWebApp;
    public boolean isFromUp;

    /**
     * Both shorter overloads pass false for the flags they omit, so start(a, 3) opens the update
     * tab with isWebApp and isFromUp false.
     */
    public static void start(Activity activity, int index) {
        start(activity, index, false);
    }

    public static void start(Activity activity, int index, boolean isWebApp) {
        start(activity, index, isWebApp, false);
    }

    public static void start(Activity activity, int index, boolean isWebApp, boolean isFromUp) {
        Intent i = new Intent(activity, AppManagerActivity.class);
        i.putExtra(EXTRA_INDEX, index);
        i.putExtra(EXTRA_IS_WEB_APP, isWebApp);
        i.putExtra(EXTRA_IS_FROM_UP, isFromUp);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout_up;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 0, the download tab. All three fields must be filled
            // before onCreate builds the fragments from them.
            index = intent.getIntExtra(EXTRA_INDEX, 0);
            isWebApp = intent.getBooleanExtra(EXTRA_IS_WEB_APP, false);
            isFromUp = intent.getBooleanExtra(EXTRA_IS_FROM_UP, false);
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.application_management));
        setToolbarLineViewVisibility(View.GONE);
        initToolbarActions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter.addItem(DownloadFragment.newInstance(isWebApp, isFromUp), getString(R.string.download_management));
        adapter.addItem(InstantPlayFragment.Companion.newInstance(), getString(R.string.instant_play));
        adapter.addItem(InstalledFragment.newInstance(isWebApp), getString(R.string.installed_apps));
        adapter.addItem(UpdateFragment.newInstance(isWebApp), getString(R.string.to_update));
        setupTabs();
        // The index is used as the pager position without checking. Positions follow the addItem
        // order above, so 1 is instant play.
        viewPager.setCurrentItem(index);
    }

    /**
     * 右上角“设置”：下载相关的开关（仅 Wi-Fi 下载、自动安装、自动删除安装包）在设置页。
     */
    public final void initToolbarActions() {
        // With no toolbar, no settings action is added.
        if (simpleToolbar != null) {
            simpleToolbar.setTextRightTitle(getString(R.string.setting))
                    .setRightTitleClickListener(v -> ActivityNavigator.start(activity, SettingsActivity.class));
        }
    }

}
