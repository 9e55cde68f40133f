/*
 * Hosts a two-tab screen: the first tab holds a TabZhuanyouGameFragment and the second a
 * TabZhuanyouRecordFragment, both registered before setupTabs runs. A String event subscription on
 * RxBus is opened in onCreate and disposed in onDestroy. It lets another screen post "trans_form"
 * to jump to the record tab and refresh it. The toolbar gets a text action that opens the
 * explanation page in a WebViewActivity.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.TextActionProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.RxBus;

/**
 * 转游 活动 界面
 */
public class ZhuanyouMainActivity extends BaseTabActivity {

    /**
     * Kept so the RxBus handler can refresh the record list; it is null until onCreate creates it.
     */
    public TabZhuanyouRecordFragment recordFragment;
    /**
     * Held so onDestroy can end the subscription, after which the handler stops reaching this
     * activity's views.
     */
    public Disposable subscription;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.tour_center));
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
        subscription = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String type) throws Exception {
                        if ("trans_form".equals(type)) {
                            // Index 1 is the record tab because it is the second item added below
                            // (game tab 0, record tab 1); reordering the addItem calls would send
                            // the user to the wrong tab.
                            viewPager.setCurrentItem(1);
                            if (recordFragment != null)
                                recordFragment.onRefresh();
                        }
                    }
                });

        adapter.addItem(new TabZhuanyouGameFragment(), getString(R.string.new_tour_transfer_in));
        recordFragment = new TabZhuanyouRecordFragment();
        adapter.addItem(recordFragment, getString(R.string.travel_records));

        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);

        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        actionProvider.setText(getString(R.string.tour_description));
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when ClickGuard reports a fast repeated click, so a double tap
                // does not open the page twice.
                if (ClickGuard.isFastClick()) return;
                WebViewActivity.start(activity, ApiEndpoints.Companion.getZyExplainUrl());
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        RxBus.dispose(subscription);
        super.onDestroy();
    }
}
