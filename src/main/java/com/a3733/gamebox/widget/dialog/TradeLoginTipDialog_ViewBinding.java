/*
 * Assigns TradeLoginTipDialog's two text view fields from a source view and clears them on unbind.
 * No click listeners are set here, because the dialog attaches its own clicks with RxView.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeLoginTipDialog_ViewBinding implements Unbinder {
  public TradeLoginTipDialog target;

  @UiThread
  public TradeLoginTipDialog_ViewBinding(TradeLoginTipDialog target) {
    // Uses the window's decor view as the source, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeLoginTipDialog_ViewBinding(TradeLoginTipDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvLoginConsult = Utils.findRequiredViewAsType(source, R.id.tvLoginConsult, "field 'tvLoginConsult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeLoginTipDialog target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvLoginConsult = null;
  }
}
