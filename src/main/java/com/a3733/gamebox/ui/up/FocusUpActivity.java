/*
 * Tab screen of the followed uploaders: a resources tab and an uploaders tab, each its own
 * fragment, with a fixed title.
 */
package com.a3733.gamebox.ui.up;

import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.up.tab.UpLoaderFragment;
import com.a3733.gamebox.ui.up.tab.UpResFragment;

/**
 * 关注UP主: the resources of the followed uploaders, and the uploaders themselves.
 */
public class FocusUpActivity extends BaseTabActivity {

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
        setTitleText("关注UP主");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tab order follows the add order, so resources come first; setupTabs must run after both
        // pages are added.
        adapter.addItem(UpResFragment.newInstance(), "资源");
        adapter.addItem(UpLoaderFragment.newInstance(), "UP主");
        setupTabs();
    }
}
