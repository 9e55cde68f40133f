/*
 * Opens one BtnGameMoreListFragment for the int id and title taken from the intent, and shows the
 * same title in the toolbar. start is the entry point that fills both extras.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

/**
 * The whole game list of one home-page section, under the section's title; the section's view
 * type is the category id its list loads.
 */
public class BtnGameMoreListActivity extends BaseTabActivity {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";

    public int id;
    public String title;

    public static void start(Activity activity, int id, String title) {
        Intent intent = new Intent(activity, BtnGameMoreListActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initView2() {
        // A missing id extra gives 0. A missing title gives null, which then reaches both the
        // toolbar and the page title.
        id = getIntent().getIntExtra(EXTRA_ID, 0);
        title = getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One page, so setupTabs hides the tab strip.
        adapter.addItem(BtnGameMoreListFragment.newInstance(id), title);
        setupTabs();
    }
}
