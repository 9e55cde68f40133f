/*
 * Connects a CouponAdapter.Holder to the views of one coupon row. The constructor looks up twelve
 * child views of the given root by id and stores each in the matching holder field, and unbind
 * clears them again. The binding has to exist before the holder reads its fields, and unbind may
 * run only once per binding.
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

public class CouponAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. It becomes null once unbind has run, which is how a second
     * unbind is detected.
     */
    public CouponAdapter.Holder target;

    @UiThread
    public CouponAdapter$Holder_ViewBinding(CouponAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and to have the stated class. The quoted field
        // name goes into the failure message when the layout lacks the id or uses a different view
        // type.
        target.llSvipLayout = Utils.findRequiredViewAsType(source, R.id.llSvipLayout, "field 'llSvipLayout'", LinearLayout.class);
        target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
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
        CouponAdapter.Holder target = this.target;
        // A second unbind on the same binding ends here with an exception rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the fields, so any later call hits the check above instead of
        // nulling the fields again.
        this.target = null;

        // Dropping these references means the holder no longer keeps the row's views reachable
        // after unbinding.
        target.llSvipLayout = null;
        target.ivFirstReceiveCoupon = null;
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
