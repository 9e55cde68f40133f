/*
 * Wires the dialog's two TextView fields to views found by id, and clears them again on unbind.
 * ButterKnife.bind(dialog, view) finds this class by name and calls the two-argument constructor
 * with the inflated layout as the search root.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class WxLoginUnBindPhoneDialog_ViewBinding implements Unbinder {
  public WxLoginUnBindPhoneDialog target;

  @UiThread
  public WxLoginUnBindPhoneDialog_ViewBinding(WxLoginUnBindPhoneDialog target) {
    // Without an explicit root, the search starts at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginUnBindPhoneDialog_ViewBinding(WxLoginUnBindPhoneDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view is not a
    // TextView, so a layout mismatch fails at bind time rather than later.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginUnBindPhoneDialog target = this.target;
    // Unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
