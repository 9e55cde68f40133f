/*
 * Binds the coupon-tip dialog's two views to its fields and clears them on unbind, which is
 * allowed once per binding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class TradeCouponTipDialog_ViewBinding implements Unbinder {
  public TradeCouponTipDialog target;

  @UiThread
  public TradeCouponTipDialog_ViewBinding(TradeCouponTipDialog target) {
    // Searches the dialog window's decor view, so the content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCouponTipDialog_ViewBinding(TradeCouponTipDialog target, View source) {
    this.target = target;

    // tvClose is cast to RadiusTextView, so the layout must use that view type at this id.
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", RadiusTextView.class);
    target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tvNoTips, "field 'tvNoTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCouponTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvNoTips = null;
  }
}
