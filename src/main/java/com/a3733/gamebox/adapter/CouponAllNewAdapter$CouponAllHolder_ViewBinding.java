/*
 * Connects the eight view fields of a coupon row holder to the views found by id under a given
 * root, and later clears them. The constructor fills every field at once. unbind drops the holder
 * reference first, so a second unbind is refused.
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
import com.a3733.gamebox.widget.RadiusTextView;

public class CouponAllNewAdapter$CouponAllHolder_ViewBinding implements Unbinder {
  public CouponAllNewAdapter.CouponAllHolder holder;

  @UiThread
  public CouponAllNewAdapter$CouponAllHolder_ViewBinding(CouponAllNewAdapter.CouponAllHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is a required ButterKnife lookup. If the layout lacks one of these ids, or the
    // view there has another type, it fails here with the quoted field name in the error instead
    // of leaving a null field.
    holder.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    holder.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
    holder.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    holder.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", RadiusTextView.class);
    holder.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    holder.tvSvip = Utils.findRequiredViewAsType(source, R.id.tvSvip, "field 'tvSvip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAllNewAdapter.CouponAllHolder holder = this.holder;
    // A null holder means unbind has already run, so clearing again is an error rather than a
    // no-op.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.rootLayout = null;
    holder.ivGameIcon = null;
    holder.tvMoney = null;
    holder.tvReachMoney = null;
    holder.tvRemark = null;
    holder.btnAction = null;
    holder.ivFirstReceiveCoupon = null;
    holder.tvSvip = null;
  }
}
