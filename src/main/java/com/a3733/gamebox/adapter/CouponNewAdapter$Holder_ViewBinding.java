/*
 * Binds the nine view fields of a coupon row holder to views found by id under a source view, and
 * sets them back to null on unbind. The constructor fills the holder's fields, and unbind may run
 * only once per binding, because it clears the holder reference before anything else.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CouponNewAdapter$Holder_ViewBinding implements Unbinder {
  public CouponNewAdapter.Holder holder;

  @UiThread
  public CouponNewAdapter$Holder_ViewBinding(CouponNewAdapter.Holder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the source view or its view has another type,
    // with the quoted field name in the message. Every layout bound this way must therefore
    // contain all nine ids.
    holder.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    holder.tvYuan = Utils.findRequiredViewAsType(source, R.id.tvYuan, "field 'tvYuan'", TextView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    holder.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    holder.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    holder.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
    holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    holder.tvXhCanUse = Utils.findRequiredViewAsType(source, R.id.tvXhCanUse, "field 'tvXhCanUse'", TextView.class);
    holder.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNewAdapter.Holder holder = this.holder;
    // A second unbind comes here, because the reference was nulled by the first one.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so that a repeated call fails at the check above.
    // The field clears then drop the holder's hold on the row views.
    this.holder = null;

    holder.llItem = null;
    holder.tvYuan = null;
    holder.tvMoney = null;
    holder.tvReachMoney = null;
    holder.tvRemark = null;
    holder.tvPeriod = null;
    holder.tvAction = null;
    holder.tvXhCanUse = null;
    holder.ivFirstReceiveCoupon = null;
  }
}
