/*
 * Shows a modal first-coupon prompt in a transparent, untitled window that taps outside cannot
 * close. The constructor inflates dialog_first_receive_coupon, binds the two image views through
 * ButterKnife, then attaches throttled click handlers. Tapping either image posts
 * "float_image_first_coupon_show" on RxBus, tells the optional listener and dismisses. The
 * get-coupon image also opens the first-charge web page first.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.RxBus;

public class IndexFirstReceiveCouponDialog extends Dialog {

    // 统一参数初始化类区
    public Activity activity;

    // 统一控件声明类区
    @BindView(R.id.ivGetFirstReceiveCoupon)
    ImageView ivGetFirstReceiveCoupon;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Optional. Both click handlers null-check it, so it may be set at any time or never.
     */
    public OnGetCouponListener actionListener;

    public IndexFirstReceiveCouponDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        //去除系统自带的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置windows背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_first_receive_coupon, null);
        setContentView(view);
        // Fills the @BindView fields from the inflated view. It has to come before
        // initClickListeners, which passes those fields to RxView.clicks.
        ButterKnife.bind(this, view);

        initClickListeners();
        setCanceledOnTouchOutside(false);
    }

    public final void initClickListeners() {
        // throttleFirst lets the first tap through and drops any others for the next 1000 ms. Taps
        // at 0, 400 and 1200 ms fire the handler twice, at 0 and at 1200.
        RxView.clicks(ivGetFirstReceiveCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the URL from ApiEndpoints.HelpPageUrls.getFirstChargeUrl through
                        // WebViewActivity.startNoToolBar, passing the trailing constant as given,
                        // before the event, callback and dismiss below.
                        WebViewActivity.startNoToolBar(activity, ApiEndpoints.HelpPageUrls.getFirstChargeUrl(),
                                -693193);
                        RxBus.getInstance().post("float_image_first_coupon_show");
                        if (actionListener != null){
                            actionListener.onGetCoupon();
                        }
                        dismiss();
                    }
                });

        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getInstance().post("float_image_first_coupon_show");
                        if (actionListener != null){
                            // The close image reports through the same onGetCoupon callback as the
                            // get-coupon image, so the listener cannot tell which one was tapped.
                            actionListener.onGetCoupon();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Replaces any earlier listener. Passing null turns the callbacks off.
     */
    public void setOnActionListener(OnGetCouponListener listener) {
        this.actionListener = listener;
    }

    public interface OnGetCouponListener {
        void onGetCoupon();
    }

}
