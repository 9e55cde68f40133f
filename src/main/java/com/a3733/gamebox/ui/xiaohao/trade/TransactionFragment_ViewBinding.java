/*
 * Connects TransactionFragment's four ImageView fields to the views in the inflated layout and
 * later clears them. The constructor fills the fields and unbind sets them to null. A binding can
 * be unbound only once.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionFragment_ViewBinding implements Unbinder {
  public TransactionFragment target;

  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not an ImageView. The quoted
    // field name appears in that error.
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.ivAccount, "field 'ivAccount'", ImageView.class);
    target.ivRecycle = Utils.findRequiredViewAsType(source, R.id.ivRecycle, "field 'ivRecycle'", ImageView.class);
    target.ivPickUp = Utils.findRequiredViewAsType(source, R.id.ivPickUp, "field 'ivPickUp'", ImageView.class);
    target.ivExchange = Utils.findRequiredViewAsType(source, R.id.ivExchange, "field 'ivExchange'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccount = null;
    target.ivRecycle = null;
    target.ivPickUp = null;
    target.ivExchange = null;
  }
}
