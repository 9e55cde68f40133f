/*
 * Binds the seven TextViews of a pay-record item into MyPayRecordAdapter.Holder's fields by view
 * id, and clears them again in unbind so the holder keeps no view references.
 */
package com.a3733.gamebox.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyPayRecordAdapter$Holder_ViewBinding implements Unbinder {
  public MyPayRecordAdapter.Holder target;

  @UiThread
  public MyPayRecordAdapter$Holder_ViewBinding(MyPayRecordAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view is not a TextView,
    // so the layout and the holder fields must stay in step.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tvPayState, "field 'tvPayState'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPayRecordAdapter.Holder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails with this
    // exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCancel = null;
    target.tvMoney = null;
    target.tvPayType = null;
    target.tvOrderNum = null;
    target.tvPayState = null;
    target.tvGameName = null;
  }
}
