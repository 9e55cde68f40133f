/*
 * Transaction dynamics screen. It sets a custom toolbar title and, in immersive mode, sizes a
 * spacer view to the status bar height. `onCreate` also stores the instance in a static field.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;

public class TransactionDynamicActivity extends BaseActivity {
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    /**
     * Set in `onCreate`, so it refers to the most recently created instance of this screen.
     */
    public static TransactionDynamicActivity instance;

    public static void start(Context context) {
        Intent intent = new Intent(context, TransactionDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Clears the default title so that only the custom `tvTitle` text in the toolbar is shown.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.transaction_dynamics));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_dynamic;
    }

    @Override
    public void initView2() {

    }

    public final void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setupStatusBar(activity, true);
        instance = this;
        // In immersive mode the spacer is made exactly as tall as the status bar, so the toolbar
        // below it is not covered.
        if (immersive)
        {
            // The cast assumes `viewStatusBar` sits in a LinearLayout; any other parent would
            // throw `ClassCastException` here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtil.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }
        initView();
    }
}
