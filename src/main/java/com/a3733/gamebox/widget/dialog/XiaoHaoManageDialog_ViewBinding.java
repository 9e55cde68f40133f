/*
 * Wires the eight view fields of the manage dialog to views found by id, and nulls them all on
 * unbind. ButterKnife.bind(dialog, view) finds this class by name and calls the two-argument
 * constructor with the inflated layout as the search root. A missing id, or a view of the wrong
 * type, throws at bind time.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoManageDialog_ViewBinding implements Unbinder {
  public XiaoHaoManageDialog target;

  @UiThread
  public XiaoHaoManageDialog_ViewBinding(XiaoHaoManageDialog target) {
    // Without an explicit root, the search starts at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoHaoManageDialog_ViewBinding(XiaoHaoManageDialog target, View source) {
    this.target = target;

    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tvChangeName, "field 'tvChangeName'", TextView.class);
    target.tvRecovery = Utils.findRequiredViewAsType(source, R.id.tvRecovery, "field 'tvRecovery'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    // llManage and llNickname are declared as plain View, so they use findRequiredView with no
    // type check; only their visibility is changed.
    target.llManage = Utils.findRequiredView(source, R.id.llManage, "field 'llManage'");
    target.llNickname = Utils.findRequiredView(source, R.id.llNickname, "field 'llNickname'");
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoManageDialog target = this.target;
    // Unbind works only once: this.target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so any click or populate call after unbind would hit null
    // views.
    target.tvChangeName = null;
    target.tvRecovery = null;
    target.tvTransaction = null;
    target.llManage = null;
    target.llNickname = null;
    target.edtNickname = null;
    target.btnCancel = null;
    target.btnCommit = null;
  }
}
