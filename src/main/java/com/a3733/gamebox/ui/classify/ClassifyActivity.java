/*
 * Full-screen classify page with a light status bar, whose only wired control is a back button
 * that closes it. onCreate touches ivBack only after super.onCreate, then in immersive mode moves
 * the button below the status bar. onDestroy unregisters three message types from the shared
 * RxBus.
 */
package com.a3733.gamebox.ui.classify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;

public class ClassifyActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClassifyActivity.class));
    }

    @Override
    public boolean shouldSwipeBack() {
        // Swipe-to-go-back is turned off for this screen.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void init() {
        // throttleFirst lets the first tap through and ignores repeats for 500 ms, so rapid taps
        // call finish once.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNavigator.setStatusBarLightMode(activity, true);

        if (immersive) {
            // The cast assumes ivBack sits in a FrameLayout; the top margin equals the status bar
            // height so the button is not drawn under it.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.topMargin = DensityUtil.getStatusBarHeight(getResources());
            }
            ivBack.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three message types are unregistered on the singleton bus when this screen is
        // destroyed.
        RxBus.getInstance().unregister(String.class);
        RxBus.getInstance().unregister(RxBusBaseMessage.class);
        RxBus.getInstance().unregister(RxBusClassifyMessage.class);
    }
}
