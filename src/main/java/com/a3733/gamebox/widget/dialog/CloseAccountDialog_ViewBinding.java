/*
 * Finds the five views of the account-close dialog by id and assigns them to its fields. It adds
 * no click listeners because the dialog wires its own clicks. unbind nulls the same fields once
 * and throws on a second call.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class CloseAccountDialog_ViewBinding implements Unbinder {
  private CloseAccountDialog target;

  @UiThread
  public CloseAccountDialog_ViewBinding(CloseAccountDialog target) {
    // The window's decor view is the search root here, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseAccountDialog_ViewBinding(CloseAccountDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.tvSureClose = Utils.findRequiredViewAsType(source, R.id.tvSureClose, "field 'tvSureClose'", TextView.class);
    target.tvCancelClose = Utils.findRequiredViewAsType(source, R.id.tvCancelClose, "field 'tvCancelClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvSureClose = null;
    target.tvCancelClose = null;
  }
}
