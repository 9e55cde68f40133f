/*
 * Connects the nine view fields of a game coupon row holder to views found by id under a given
 * root, and clears them again on unbind.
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

public class CouponGameAdapter$CouponGameHolder_ViewBinding implements Unbinder {
  public CouponGameAdapter.CouponGameHolder holder;

  @UiThread
  public CouponGameAdapter$CouponGameHolder_ViewBinding(CouponGameAdapter.CouponGameHolder holder,
      View source) {
    this.holder = holder;

    // Required lookups fail at once with the quoted field name when an id is absent or its view
    // has another type, so no field is left null after construction.
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    holder.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextView.class);
    holder.tvCouponTotal = Utils.findRequiredViewAsType(source, R.id.tvCouponTotal, "field 'tvCouponTotal'", TextView.class);
    holder.tvGetCoupon = Utils.findRequiredViewAsType(source, R.id.tvGetCoupon, "field 'tvGetCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponGameAdapter.CouponGameHolder holder = this.holder;
    // The holder reference is the only record of being bound; once it is null, a second unbind
    // throws instead of passing silently.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Fields are cleared so the holder no longer references the row's views after unbind.
    holder.ivGameIcon = null;
    holder.tvTitle = null;
    holder.ivIconTag = null;
    holder.tvBriefContent = null;
    holder.layoutTag = null;
    holder.tvOtherInfo = null;
    holder.tvCouponMoney = null;
    holder.tvCouponTotal = null;
    holder.tvGetCoupon = null;
  }
}
