/*
 * Activity that shows the exchange record layout under a titled toolbar; its view setup, refresh
 * and load-more hooks are empty.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.tab.activity.BaseVestActivity;

public class WelfareRecordActivity extends BaseVestActivity {

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is set before super.setupToolbar receives the toolbar.
        toolbar.setTitle(R.string.exchange_record);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_record;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
