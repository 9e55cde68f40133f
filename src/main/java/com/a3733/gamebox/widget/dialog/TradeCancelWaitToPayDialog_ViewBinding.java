/*
 * Binds the cancel-wait-to-pay dialog's two text views to its fields and nulls them on unbind;
 * each binding may be unbound only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeCancelWaitToPayDialog_ViewBinding implements Unbinder {
  public TradeCancelWaitToPayDialog target;

  @UiThread
  public TradeCancelWaitToPayDialog_ViewBinding(TradeCancelWaitToPayDialog target) {
    // With no root given, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCancelWaitToPayDialog_ViewBinding(TradeCancelWaitToPayDialog target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not a TextView.
    target.tvCancelPay = Utils.findRequiredViewAsType(source, R.id.tvCancelPay, "field 'tvCancelPay'", TextView.class);
    target.tvSurePay = Utils.findRequiredViewAsType(source, R.id.tvSurePay, "field 'tvSurePay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCancelWaitToPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelPay = null;
    target.tvSurePay = null;
  }
}
