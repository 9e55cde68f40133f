/*
 * Binds the eleven views of a coupon list row into the holder's fields, and later clears them
 * again. The constructor looks up each view by id inside the inflated row and casts it to the
 * field's type. unbind drops the holder reference and sets every field to null so the views can be
 * released. The two calls pair up: one bind, then at most one unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class CouponAllAdapter$CouponAllHolder_ViewBinding implements Unbinder {
    public CouponAllAdapter.CouponAllHolder target;

    @UiThread
    public CouponAllAdapter$CouponAllHolder_ViewBinding(CouponAllAdapter.CouponAllHolder target, View source) {
        this.target = target;

        // Each lookup is required. If the id is missing from the row layout, or the view has
        // another type, the call throws and names the field given in the quoted text.
        target.llSvipLayout = Utils.findRequiredViewAsType(source, R.id.llSvipLayout, "field 'llSvipLayout'", LinearLayout.class);
        target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
        target.ivCouponUsed = Utils.findRequiredViewAsType(source, R.id.ivCouponUsed, "field 'ivCouponUsed'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
        target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", RadiusTextView.class);
        target.rlCouponLayout = Utils.findRequiredViewAsType(source, R.id.rlCouponLayout, "field 'rlCouponLayout'", RelativeLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponAllAdapter.CouponAllHolder target = this.target;
        // A second unbind finds the reference already null and throws instead of repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that any later call hits the check above.
        this.target = null;

        target.llSvipLayout = null;
        target.ivSvip = null;
        target.ivCouponUsed = null;
        target.tvMoney = null;
        target.tvYuan = null;
        target.tvTitle = null;
        target.tvReachMoney = null;
        target.tvPeriod = null;
        target.btnAction = null;
        target.rlCouponLayout = null;
        target.tvRemark = null;
    }
}
