/*
 * Binds the cancel-sell dialog's two text views into its fields and clears them on unbind, which
 * may run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeCancelSellDialog_ViewBinding implements Unbinder {
  public TradeCancelSellDialog target;

  @UiThread
  public TradeCancelSellDialog_ViewBinding(TradeCancelSellDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCancelSellDialog_ViewBinding(TradeCancelSellDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCancelSellDialog target = this.target;
    // Clearing target first makes any repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
