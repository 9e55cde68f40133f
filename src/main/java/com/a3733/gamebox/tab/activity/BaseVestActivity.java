/*
 * Base for the strategy screens. After the parent onCreate, applyStyle sizes the status bar spacer
 * to the status bar height and colors it and the toolbar from the cached style data. setupToolbar
 * keeps the toolbar so applyStyle can reach it, and subclasses read styleData to pick button
 * backgrounds. When the cache reports a light style, white and black then override those colors.
 */
package com.a3733.gamebox.tab.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import lu.torrarix.foza.SleepyFox.ScreenUtils;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;

public abstract class BaseVestActivity extends BaseRecyclerActivity {

    public View statusBarView;
    public Toolbar toolbar;
    public LinearLayout rootLayout;

    /**
     * Null when the cache has no style data; subclasses check for null before reading its color.
     */
    public BeanStyleData styleData;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        this.toolbar = toolbar;
    }

    public final void applyStyle() {

        statusBarView = findViewById(R.id.viewStatusBar);
        rootLayout = findViewById(R.id.rootLayout);
        if (statusBarView != null) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight();
            // The cast requires the spacer's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParamsStatusBar = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            layoutParamsStatusBar.height = statusBarHeight;
        }
        styleData = AppCache.getInstance().getStyleData();
        if (styleData != null) {
            setColorStyle(styleData.getColor());
        }

        // 浅色风格：白色标题栏、状态栏和根布局
        if (AppCache.getInstance().isLightStyle()) {
            // Runs after setColorStyle, so white replaces the blue or green set there.
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.mipmap.ic_back_black_arrow);
                toolbar.setBackgroundColor(Color.WHITE);
                toolbar.setTitleTextColor(Color.BLACK);
            }
            if (statusBarView != null) {
                statusBarView.setBackgroundColor(Color.WHITE);
            }
            if (rootLayout != null) {
                rootLayout.setBackgroundColor(Color.WHITE);
            }
            // Switches the status bar to light mode to match the white background.
            ActivityNavigator.setStatusBarLightMode(activity, true);
        }
    }

    public final void setColorStyle(int color) {
        // Only the value 1 selects blue; every other value, including 0, selects green.
        if (color != 1) {
            setGreenTheme();
        } else {
            setBlueTheme();
        }
    }

    public final void setBlueTheme() {
        int blueColor = getResources().getColor(R.color.tab_blue);
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(blueColor);
        }
        if (toolbar != null) {
            toolbar.setBackgroundColor(blueColor);
        }
    }

    public final void setGreenTheme() {
        int greenColor = getResources().getColor(R.color.tab_green);
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(greenColor);
        }
        if (toolbar != null) {
            toolbar.setBackgroundColor(greenColor);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styling runs after super.onCreate; the toolbar is restyled only if setupToolbar has
        // stored it by then.
        applyStyle();
    }
}
