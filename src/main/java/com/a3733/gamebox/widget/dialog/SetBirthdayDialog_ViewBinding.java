/*
 * Binds SetBirthdayDialog's three wheels and two buttons on top of what BaseDialog_ViewBinding
 * binds, and unbind clears them. The one-argument form searches the dialog window's decor view, so
 * the content must already be set.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

public class SetBirthdayDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetBirthdayDialog target;

  @UiThread
  public SetBirthdayDialog_ViewBinding(SetBirthdayDialog target) {
    // The dialog's decor view is the search root, so the views must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBirthdayDialog_ViewBinding(SetBirthdayDialog target, View source) {
    // The base binding runs first, setting BaseDialog's fields before these five.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a wrong class throws IllegalStateException naming
    // the quoted field.
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wvYear, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wvMonth, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(source, R.id.wvDay, "field 'wvDay'", WheelView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetBirthdayDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
    target.btnCancel = null;
    target.btnCommit = null;

    // The base unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
