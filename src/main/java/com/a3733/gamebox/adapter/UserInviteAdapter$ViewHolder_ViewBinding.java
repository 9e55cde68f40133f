/*
 * Wires eight TextView fields of the invite row holder to views found by id in its root view:
 * order id, creation time, money, tvPtbCnt, pay way, pay type, status and remark. The constructor
 * stores the holder as target and assigns all eight. unbind clears the target first and then the
 * same eight fields, so a later unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserInviteAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserInviteAdapter.ViewHolder target;

  @UiThread
  public UserInviteAdapter$ViewHolder_ViewBinding(UserInviteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not a TextView, so a
    // layout lacking any of these ids fails as soon as the holder is built.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPtbCnt = Utils.findRequiredViewAsType(source, R.id.tvPtbCnt, "field 'tvPtbCnt'", TextView.class);
    target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tvPayway, "field 'tvPayway'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInviteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call fail at the check above.
    this.target = null;

    target.tvOrderId = null;
    target.tvCreateTime = null;
    target.tvMoney = null;
    target.tvPtbCnt = null;
    target.tvPayway = null;
    target.tvPayType = null;
    target.tvStatus = null;
    target.tvRemark = null;
  }
}
