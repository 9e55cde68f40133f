/*
 * Shows coupons in a dialog that cannot be cancelled: a recycler view sized to the coupon count, a
 * close icon, and a get button that appears only after setGetMode. The constructor wires the close
 * icon, throttled to one click per 500 ms, and attaches the adapter. setCouponList supplies the
 * items and fixes the list height. setGetMode swaps the title and description strings, shows the
 * get button and hands its click to the caller.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GetPushCouponAdapter;
import com.a3733.gamebox.bean.BeanCoupon;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class GetCouponDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.btnGet)
    TextView btnGet;

    public GetPushCouponAdapter adapter;

    public GetCouponDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_get_coupon, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        // The cast requires an Activity; any other Context throws ClassCastException here.
        adapter = new GetPushCouponAdapter((Activity) context);
        recyclerView.setAdapter(adapter);
    }

    public void setCouponList(List<BeanCoupon> couponList) {
        // One coupon row is 71 dp, converted to pixels.
        int singleHeight = DensityUtil.dpToPx(71.0F);
        int height;
        // couponList must be non-null. An empty list falls to the last branch and gets the 2.4-row
        // height.
        int size = couponList.size();
        if (size == 1) {
            height = singleHeight;
        } else if (size == 2) {
            height = 2 * singleHeight;
        } else {
            // At a density of 3, a row is 213 px, so three or more coupons give (int)(2.4 * 213) =
            // 511 px: two full rows and part of a third.
            height = (int) (2.4 * singleHeight);
        }
        adapter.setItems(couponList);
        // Changing the layout params in place does not trigger a new layout, so requestLayout
        // follows.
        recyclerView.getLayoutParams().height = height;
        recyclerView.requestLayout();
    }

    public void setGetMode(View.OnClickListener clickListener) {
        tvTitle.setText(R.string.receive_vouchers);
        tvDesc.setText(R.string.after_successful_receipt_of_securities);
        btnGet.setVisibility(View.VISIBLE);

        // The dialog neither dismisses nor throttles here; that is left to the supplied handler.
        btnGet.setOnClickListener(clickListener);
    }
}
