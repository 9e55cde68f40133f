/*
 * Shows a title-less tip dialog with two ways to close, each writing false to a different
 * preference before dismissing. tvClose writes it through setXiaoHaoCouponTipsExit and tvNoTips
 * through setXiaoHaoCouponTips. Each view handles at most one click per 500 ms.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;

public class TradeCouponTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    RadiusTextView tvClose;
    @BindView(R.id.tvNoTips)
    TextView tvNoTips;

    public TradeCouponTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_coupon_tips, null);
        setContentView(view);
        // Binding after setContentView makes tvClose and tvNoTips non-null before the
        // subscriptions below.
        ButterKnife.bind(this, view);

        RxView.clicks(tvClose).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Writes false to the Exit flag only; the other flag keeps its value.
                        AppPreferences.getInstance().setXiaoHaoCouponTipsExit(false);
                        dismiss();
                    }
                });

        RxView.clicks(tvNoTips).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Writes false to the other flag only, leaving the Exit flag unchanged.
                        AppPreferences.getInstance().setXiaoHaoCouponTips(false);
                        dismiss();
                    }
                });
    }
}
