/*
 * Assigns each of TradeRecycleDialog's fourteen bound views from a source view, and each must
 * exist with the expected type. unbind sets all fourteen fields back to null. No click handling is
 * set here, because the dialog's bindActions attaches it.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeRecycleDialog_ViewBinding implements Unbinder {
  public TradeRecycleDialog target;

  @UiThread
  public TradeRecycleDialog_ViewBinding(TradeRecycleDialog target) {
    // Uses the window's decor view as the source, so the dialog's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecycleDialog_ViewBinding(TradeRecycleDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, and the message names the field.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    target.edtServer = Utils.findRequiredViewAsType(source, R.id.edtServer, "field 'edtServer'", EditText.class);
    target.edtRoleName = Utils.findRequiredViewAsType(source, R.id.edtRoleName, "field 'edtRoleName'", EditText.class);
    target.tvRecyclePrice = Utils.findRequiredViewAsType(source, R.id.tvRecyclePrice, "field 'tvRecyclePrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.edtSecret = Utils.findRequiredViewAsType(source, R.id.edtSecret, "field 'edtSecret'", EditText.class);
    // Must be a GetCodeButton, because bindActions calls init on it.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    // Bound as a plain View, since the dialog only changes its visibility.
    target.layoutArea = Utils.findRequiredView(source, R.id.layoutArea, "field 'layoutArea'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecycleDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that reads these fields sees null, including handlers that were
    // attached earlier.
    target.ivGameIcon = null;
    target.tvXiaoHao = null;
    target.edtServer = null;
    target.edtRoleName = null;
    target.tvRecyclePrice = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvGameName = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.etSecurityCode = null;
    target.edtSecret = null;
    target.btnGetCode = null;
    target.layoutArea = null;
  }
}
