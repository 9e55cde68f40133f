/*
 * Hosts two tabs, Dynamic2SquareFragment and DynamicFollowedFragment, titled from string resources
 * under the tab_dynamic title. They are added after super.onCreate and before setupTabs, which
 * builds the tab strip from them.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

/**
 * 动态: the square of all players' posts and the posts of the users followed, as the community
 * tab shows them.
 */
public class DynamicMainActivity extends BaseTabActivity {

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
        setTitleText(getString(R.string.tab_dynamic));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter.addItem(Dynamic2SquareFragment.newInstance(), getString(R.string.tab_social));
        adapter.addItem(DynamicFollowedFragment.newInstance(), getString(R.string.follow));
        setupTabs();
    }
}
