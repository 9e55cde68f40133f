/*
 * Assigns EditTradeTipsDialog's two option views from a root view and attaches no listeners,
 * because the dialog subscribes to their clicks itself. unbind() nulls both fields, and a second
 * call throws because target is already null.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class EditTradeTipsDialog_ViewBinding implements Unbinder {
  public EditTradeTipsDialog target;

  @UiThread
  public EditTradeTipsDialog_ViewBinding(EditTradeTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTradeTipsDialog_ViewBinding(EditTradeTipsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvOnlyChangePrice = Utils.findRequiredViewAsType(source, R.id.tvOnlyChangePrice, "field 'tvOnlyChangePrice'", TextView.class);
    target.tvEditTrade = Utils.findRequiredViewAsType(source, R.id.tvEditTrade, "field 'tvEditTrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTradeTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnlyChangePrice = null;
    target.tvEditTrade = null;
  }
}
