/*
 * Shows a three-page new-game screen. The pager holds two GameNewGameFragment lists (types 1 and
 * 3) and a ServerListFragment, under pill-shaped custom tabs and a toolbar search button. onCreate
 * fills the adapter, maps the launch type to a starting page, builds the tabs and swaps in
 * TextView tab views whose backgrounds follow selection. A back press first leaves a landscape
 * full-screen video if its view is attached; otherwise it closes the screen as usual.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.google.android.material.tabs.TabLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ClickGuard;

public class GameNewGameActivity extends BaseTabActivity {

    /**
     * Page to open first, set from tabType by computeSelectedTab; 0 means the first page.
     */
    public int selectedTab;
    /**
     * Launch type from the "extra_type" intent extra; it is 1 when the extra is absent, which maps
     * to the first page.
     */
    public int tabType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_new_game;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        tabType = intent.getIntExtra("extra_type", 1);
    }

    /**
     * Builds a tab body with 13sp centred text and 20dp by 7dp padding. The background is orange
     * when selected and gray otherwise.
     */
    public final View createTabView(Activity host, String title, boolean selected) {
        TextView tv = new TextView(host);
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        // The state list is matched in order, so the selected state must come before the empty
        // fallback row: white when selected, black otherwise.
        tv.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{Color.WHITE, Color.BLACK}));
        tv.setGravity(Gravity.CENTER);
        int hPad = DensityUtil.dp2px(20.0F);
        int vPad = DensityUtil.dp2px(7.0F);
        tv.setPadding(hPad, vPad, hPad, vPad);
        tv.setBackgroundResource(selected ? R.drawable.selector_index_tab_orange_r16 : R.drawable.selector_index_tab_gray_r16);
        tv.setSelected(selected);
        return tv;
    }

    /**
     * Only the background changes here; the text colour already tracks the view's selected state
     * through the list set in createTabView.
     */
    public final void updateTabBackground(Activity host, TextView tv, boolean selected) {
        tv.setBackgroundResource(selected ? R.drawable.selector_index_tab_orange_r16 : R.drawable.selector_index_tab_gray_r16);
    }

    /**
     * Maps the launch type to a page: 3 gives 1 (the reservation list), 4 gives 2 (open-today
     * servers), and any other value gives 0. For example, extra_type 4 opens the third page.
     */
    public final void computeSelectedTab() {
        switch (tabType) {
            case 3:
                selectedTab = 1;
                break;
            case 4:
                selectedTab = 2;
                break;
            default:
                selectedTab = 0;
        }
    }

    /**
     * Needs the tabs to exist already, so onCreate calls it after setupTabs. Only the first tab is
     * built as selected.
     */
    public final void setupTabViews() {
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = createTabView(activity, tab.getText().toString(), i == 0);
            tab.setCustomView(view);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v instanceof TextView) {
                    updateTabBackground(activity, (TextView) v, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v instanceof TextView) {
                    updateTabBackground(activity, (TextView) v, false);
                }
            }

            // Reselection leaves the background as it is, so nothing is needed here.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.new_game));

        simpleToolbar.setRightTitleDrawable(R.mipmap.ic_search_black)
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores taps that come too quickly after the last one, so repeated taps
                        // don't open several search screens.
                        if (ClickGuard.isFastClick()) {
                            return;
                        }
                        SearchActivity.start(activity, null, "1");
                    }
                });
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addItem(GameNewGameFragment.newInstance(1), getString(R.string.new_game_first));
        adapter.addItem(GameNewGameFragment.newInstance(3), getString(R.string.new_tour_reservation));
        adapter.addItem(ServerListFragment.newInstance(1), getString(R.string.open_today));

        // selectedTab must be known before the pager is moved, and the tab views are attached
        // before that move.
        computeSelectedTab();
        setupTabs();
        setupTabViews();

        // Page 0 already shows, so only a positive index below the adapter's page count moves the
        // pager. For example, selectedTab 2 with 3 pages switches to the third page.
        if (selectedTab > 0 && selectedTab < adapter.getCount()) {
            viewPager.setCurrentItem(selectedTab);
        }
    }

    @Override
    public void onBackPressed() {
        // Sensor landscape marks a full-screen video, so portrait and the navigation flag are
        // restored before the player view is looked up.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // 退出全屏视频播放
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup content = findViewById(Window.ID_ANDROID_CONTENT);
            View fullScreenView = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            // When the full-screen view exists, it is removed, the player state is cleared and the
            // press is consumed. Otherwise normal back handling runs.
            if (fullScreenView != null) {
                content.removeView(fullScreenView);
                JCVideoPlayerInner.sClearFullScreen();
                return;
            }
        }
        super.onBackPressed();
    }

}
