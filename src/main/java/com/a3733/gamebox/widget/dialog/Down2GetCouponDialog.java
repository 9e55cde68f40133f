/*
 * Coupon notice dialog that loads its layout and sizes itself to 80% of the screen width. It
 * closes on the close button, on a touch outside or on back press. Callers fill in the amount with
 * setCouponMoney after construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickUtils2;

public class Down2GetCouponDialog extends Dialog {

    public Activity activity;

    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.btnClose)
    Button btnClose;

    public Down2GetCouponDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.down2_dialog_coupon_get);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        // 80% of the screen width
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);

        // Binds against the dialog itself after setContentView, so the views are looked up in the
        // window's content.
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @OnClick({R.id.btnClose})
    public void onClick(View v) {
        if (ClickUtils2.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btnClose) {
            dismiss();
        }
    }

    public void setCouponMoney(String quan) {
        // The amount is inserted into HTML markup, so "10" shows the sentence with "￥10" coloured
        // #FF5D17.
        String buff = "恭喜你获得<font color=#FF5D17>￥" + quan + "</font>代金券";
        tvCoupon.setText( Html.fromHtml(buff));
    }
}
