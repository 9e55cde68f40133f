/*
 * Assigns the dialog's single button from a required id under a source view, by default the
 * window's decor view, and clears it on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GetQQTipDialog_ViewBinding implements Unbinder {
  public GetQQTipDialog target;

  @UiThread
  public GetQQTipDialog_ViewBinding(GetQQTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetQQTipDialog_ViewBinding(GetQQTipDialog target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetQQTipDialog target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
  }
}
