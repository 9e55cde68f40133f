/*
 * Binds the twelve views of a CouponGameDetailNewAdapter.Holder from an inflated item view and
 * releases them again. The constructor looks up each view by its resource id and assigns it to the
 * matching holder field. unbind clears the same fields and can succeed only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CouponGameDetailNewAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
     */
    public CouponGameDetailNewAdapter.Holder target;

    @UiThread
    public CouponGameDetailNewAdapter$Holder_ViewBinding(CouponGameDetailNewAdapter.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view has another
        // type, and the quoted field name is used in that exception's message.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
        target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
        target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.ivCouponFinish = Utils.findRequiredViewAsType(source, R.id.ivCouponFinish, "field 'ivCouponFinish'", ImageView.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponGameDetailNewAdapter.Holder target = this.target;
        // A second call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding is marked as spent while the holder is still
        // reachable through the local variable.
        this.target = null;

        // Nulling each field drops the holder's references to the twelve views bound in the
        // constructor.
        target.llItem = null;
        target.tvYuan = null;
        target.tvMoney = null;
        target.tvReachMoney = null;
        target.ivFirstReceiveCoupon = null;
        target.tvRemark = null;
        target.tvPeriod = null;
        target.tvAction = null;
        target.ivCouponFinish = null;
        target.llProgress = null;
        target.progressBar = null;
        target.tvRemain = null;
    }
}
