/*
 * Shows two tabs of GMListFragment under the fixed title GM圈; the tabs differ only in the adapter
 * type passed in, TYPE_GM_GAME or TYPE_GM_HELPER. The pages are added after super.onCreate and
 * before setupTabs, which builds the tabs from them.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameListAdapter;
import com.a3733.gamebox.ui.BaseTabActivity;

/**
 * GM圈: the GM category's games, once as first-release games to download and once as game
 * helpers that open their in-game page.
 */
public class BtnGMListActivity extends BaseTabActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("GM圈");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter.addItem(GMListFragment.newInstance(GameListAdapter.TYPE_GM_GAME), "GM游戏");
        adapter.addItem(GMListFragment.newInstance(GameListAdapter.TYPE_GM_HELPER), "GM助手");
        setupTabs();
    }
}
