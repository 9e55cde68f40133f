/*
 * Binds the four coupon text views of a GetPushCouponAdapter.ViewHolder from the row's root view
 * and releases them on unbind. Every lookup is required and typed as TextView. A missing id, or a
 * view of another class in the layout, throws when the holder is built.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GetPushCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GetPushCouponAdapter.ViewHolder target;

  @UiThread
  public GetPushCouponAdapter$ViewHolder_ViewBinding(GetPushCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPushCouponAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvReachMoney = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
