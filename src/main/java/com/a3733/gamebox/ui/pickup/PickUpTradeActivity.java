/*
 * Hosts the pick-up trade screen: it sets its layout, turns on immersive mode, and fills the tab
 * adapter with a single PickUpTradeFragment page labelled with the buy string. It also handles the
 * back and service-center buttons.
 */
package com.a3733.gamebox.ui.pickup;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;

public class PickUpTradeActivity extends BaseTabActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_trade;
    }

    @Override
    public void initView2() {

    }

    @OnClick({R.id.ivBack, R.id.ivKefu})
    public void onClick(View v) {
        // Repeated fast taps are dropped here as well as by the binding's debounced listener.
        if (ClickGuard.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.ivKefu:
                ServiceCenterActivity.start(activity);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setImmersive(activity, true);
        // Only one page is added, so the activity's own tab adapter holds a single entry.
        adapter.addItem(PickUpTradeFragment.newInstance(), getString(R.string.buy));
        setupTabs();
    }
}
