/*
 * Screen whose only behavior is a back button that finishes it. In immersive mode the button is
 * pushed below the status bar.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;

public class TransactionActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;

    public static void start(Context context) {
        Intent intent = new Intent(context, TransactionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Swipe-to-go-back is turned off for this screen.
     */
    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void init() {
        // Only the first tap in each 500 ms window finishes the activity.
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
        ActivityNavigator.setupStatusBar(activity, true);
        // In immersive mode content draws under the status bar, so the back button gets a top
        // margin equal to the status bar height.
        if (immersive)
        {
            // The cast assumes `ivBack` sits directly in a FrameLayout; any other parent layout
            // would throw `ClassCastException` here.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.topMargin = DensityUtil.getStatusBarHeight(getResources());
            }
            // Setting the params again is what makes the changed margin take effect in the layout.
            ivBack.setLayoutParams(layoutParams);
        }
    }
}
