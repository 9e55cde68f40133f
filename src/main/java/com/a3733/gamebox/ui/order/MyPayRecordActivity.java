/*
 * Order-history screen with two tabs, paid and unpaid records, each backed by a
 * MyPayRecordFragment; start opens it from any context.
 */
package com.a3733.gamebox.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.order.fragment.MyPayRecordFragment;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * 我的订单
 */
public class MyPayRecordActivity extends BaseTabActivity {

    public static void start(Context context) {
        ActivityNavigator.startActivity(context, new Intent(context, MyPayRecordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pay_record;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("我的订单");
        initStatusBar();

        // The toolbar and the status-bar strip share one background colour; the strip is
        // null-checked in case the layout lacks it.
        simpleToolbar.setTitleBgColor(R.color.ysf_grey_F9F9F9);
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        if (viewStatusBar != null) {
            viewStatusBar.setBackgroundResource(R.color.ysf_grey_F9F9F9);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tabs are added before setupTabs so it sees both, and the arguments 2 and 1 match the
        // paid and unpaid status codes the adapter's switch handles.
        adapter.addItem(MyPayRecordFragment.newInstance(2), "支付成功");
        adapter.addItem(MyPayRecordFragment.newInstance(1), "未支付");
        setupTabs();
    }

}
