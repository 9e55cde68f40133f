/*
 * Shows a modal dialog that lists coupons supplied by the caller and claims them through the
 * server. The constructor delegates to initView, which sets up a transparent, untitled window,
 * binds the views through ButterKnife and attaches throttled click handlers. setList fills
 * llContainer with one inflated row per coupon. The receive button posts
 * "float_image_first_coupon_show" and calls takeFirstCoupon while a loading dialog shows; either
 * reply notifies the listener and dismisses. The close icon posts the same event, reports onClose
 * and dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class IndexFirstReceiveCouponDialog2 extends Dialog {

    // 统一参数初始化类区
    public Activity activity;

    // 统一控件声明类区
        @BindView(R.id.ivClose)
     ImageView ivClose;
        @BindView(R.id.btnReceive)
     Button btnReceive;
        @BindView(R.id.llContainer)
     LinearLayout llContainer;

    /**
     * Optional. Every use null-checks it first.
     */
    public OnCouponResultListener actionListener;
    /**
     * Holds the last non-null list given to setList. Within this class only setList reads it.
     */
    public List<JBeanFirstCoupon.CouponBean> couponList;

    public IndexFirstReceiveCouponDialog2(@NonNull Activity activity) {
        super(activity);
        initView(activity);
    }

    public final void initView(Activity activity) {
        // Stored first, because setList and the receive handler use it as their context.
        this.activity = activity;
        // 去除系统自带的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置windows背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_index_first_receive_coupon, null);
        setContentView(view);
        // Must come after inflation and before initClickListeners, whose RxView.clicks calls need
        // non-null views.
        ButterKnife.bind(this, view);

        initClickListeners();
        setCanceledOnTouchOutside(false);
    }

    public final void requestReceiveCoupon(Activity activity) {
        // Shown for the length of the request and dismissed at the start of both callbacks.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().takeFirstCoupon(activity, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int errCode, String msg) {
                LoadingDialog.dismiss();
                if (actionListener != null){
                    actionListener.onFailure();
                }
                // A failed claim still closes the dialog. onFailure is the listener's only signal
                // of the failure.
                dismiss();
            }

            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                LoadingDialog.dismiss();
                // Shows a toast only when the server message is non-empty; a null or empty msg
                // shows nothing.
                if (!TextUtils.isEmpty(jBeanBase.getMsg())){
                    ToastUtil.show(activity, jBeanBase.getMsg());
                }
                // The receive tap already posted the "show" event, so after a successful claim
                // RxBus subscribers see show and then hide.
                RxBus.getInstance().post("float_image_first_coupon_hide");
                if (actionListener != null){
                    actionListener.onSuccess();
                }
                dismiss();
            }
        });
    }

    public final void initClickListeners() {
        // throttleFirst with 500 ms: taps at 0, 300 and 600 ms reach the handler only at 0 and
        // 600.
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getInstance().post("float_image_first_coupon_show");
                        if (actionListener != null){
                            actionListener.onClose();
                        }
                        dismiss();
                    }
                });

        RxView.clicks(btnReceive)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Posted before the request starts. If the claim fails, this stays the
                        // last event sent; if it succeeds, the hide event follows.
                        RxBus.getInstance().post("float_image_first_coupon_show");
                        // Does not dismiss here. The dialog stays open until one of the request
                        // callbacks dismisses it.
                        requestReceiveCoupon(activity);
                    }
                });
    }

    public void setList(List<JBeanFirstCoupon.CouponBean> list) {
        // A null list leaves both couponList and the current rows untouched. An empty list clears
        // the rows and adds none.
        if(list == null) return;
        couponList = list;

        // Clears earlier rows, so a repeated call replaces the list instead of appending to it.
        llContainer.removeAllViews();
        for (JBeanFirstCoupon.CouponBean bean : couponList) {
            // llContainer serves only as the parent for layout parameters because attachToRoot is
            // false; addView below does the attaching.
            View itemView = LayoutInflater.from(activity)
                    .inflate(R.layout.view_first_receive_coupon, llContainer, false);
            TextView tvTitle = itemView.findViewById(R.id.tvTitle);
            TextView tvMoney = itemView.findViewById(R.id.tvMoney);
            TextView tvReachMoney = itemView.findViewById(R.id.tvReachMoney);
            TextView tvPeriod = itemView.findViewById(R.id.tvPeriod);

            tvTitle.setText(bean.getTip());
            // Each text fills a string resource format; getPeriod is turned into a String first so
            // that it fills its placeholder as text.
            tvMoney.setText(String.format(activity.getString(R.string.yuan_1), bean.getMoney()));
            tvReachMoney.setText(String.format(activity.getString(R.string.full_yuan_available), bean.getReachMoney()));
            tvPeriod.setText(String.format(activity.getString(R.string.term_of_validity_2), String.valueOf(bean.getPeriod())));

            // Both dimensions are MATCH_PARENT, and these params replace the ones the row got at
            // inflation.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            llContainer.addView(itemView, params);
        }
    }


    /**
     * Replaces any earlier listener. Passing null turns the callbacks off.
     */
    public void setOnActionListener(OnCouponResultListener listener) {
        this.actionListener = listener;
    }

    public interface OnCouponResultListener {
        void onSuccess();
        void onFailure();
        void onClose();
    }
}
