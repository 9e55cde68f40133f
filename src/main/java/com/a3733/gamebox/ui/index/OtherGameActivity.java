/*
 * Tabbed screen titled with the best-selling online games string. It holds a single tab that shows
 * TabUcGameFragment.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

public class OtherGameActivity extends BaseTabActivity {

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.best_selling_online_games);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Uses the tab adapter set up by BaseTabActivity. The tab is added after super.onCreate
        // and before setupTabs is called.
        adapter.addItem(new TabUcGameFragment(), getString(R.string.hottest_online_games));

        setupTabs();
    }

}
