/*
 * Assigns Down2GetCouponDialog's coupon text and close button from a root view. Close-button
 * clicks go through a debouncing listener to the dialog's onClick. The listener's view is kept in
 * viewBtnClose so unbind() can remove it. unbind() also nulls both dialog fields and throws an
 * exception if the bindings were already cleared.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class Down2GetCouponDialog_ViewBinding implements Unbinder {
  public Down2GetCouponDialog target;

  public View viewBtnClose;

  @UiThread
  public Down2GetCouponDialog_ViewBinding(Down2GetCouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Down2GetCouponDialog_ViewBinding(final Down2GetCouponDialog target, View source) {
    this.target = target;

    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    // castView checks that the found view is a Button and throws otherwise, so a layout that
    // changes the widget type fails here.
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Down2GetCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoupon = null;
    target.btnClose = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
