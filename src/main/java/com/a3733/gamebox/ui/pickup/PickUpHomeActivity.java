/*
 * Opens the pick-up hall as a single tab-pager screen, optionally filtered to one game or shown
 * with another toolbar title. The start overloads put at most one of two Intent extras, initView2
 * reads both back and falls back to a fixed title, and onCreate adds one PickUpHomeFragment built
 * from the game. The title read in initView2 serves both as the toolbar text and as the page's tab
 * label.
 */
package com.a3733.gamebox.ui.pickup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseTabActivity;

/**
 * 捡漏大厅 on its own screen, optionally filtered to one game from the start.
 */
public class PickUpHomeActivity extends BaseTabActivity {

    /**
     * Intent extra keys; each start overload sets at most one of them, so the other is read back
     * as null.
     */
    public static final String EXTRA_GAME = "item";
    public static final String EXTRA_TITLE = "title";

    public BeanGame game;
    public String title;

    /**
     * Starts with no extras: game is null (no game filter) and the title falls back to the
     * default.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PickUpHomeActivity.class));
    }

    /**
     * The game travels as a Serializable extra, so BeanGame must stay serializable.
     */
    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, PickUpHomeActivity.class);
        intent.putExtra(EXTRA_GAME, game);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, PickUpHomeActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initView2() {
        // May be null; it is handed to the fragment unchanged either way.
        game = (BeanGame) getIntent().getSerializableExtra(EXTRA_GAME);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        // When no title was passed, getStringExtra returns null, which is replaced here by the
        // hall's name.
        if (isTextEmpty(title)) {
            title = "捡漏大厅";
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Relies on initView2 having already set title; otherwise the toolbar would show null.
        setTitleText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Type 0 is the hall page; one page, so setupTabs hides the tab strip.
        adapter.addItem(PickUpHomeFragment.newInstance(0, game), title);
        setupTabs();
    }
}
