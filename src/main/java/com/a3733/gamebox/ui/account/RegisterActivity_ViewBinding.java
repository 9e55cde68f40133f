/*
 * Connects RegisterActivity's view fields to its layout. The constructor looks up each view by id
 * under a root view and stores it in the matching field, and unbind later sets every one of them
 * back to null. Each lookup is required, so a missing or mistyped view stops binding.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it. A null value marks the bindings as already
   * released.
   */
  public RegisterActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against a given root view, so any view hierarchy that contains these ids can be used.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // In ButterKnife, findRequiredViewAsType fails when the id is absent or the view is not of the
    // requested class. The quoted field name is used in that error message.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etRePassword = Utils.findRequiredViewAsType(source, R.id.etRePassword, "field 'etRePassword'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.etPhPassword = Utils.findRequiredViewAsType(source, R.id.etPhPassword, "field 'etPhPassword'", EditText.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layoutUsername, "field 'layoutUsername'", LinearLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.btnType = Utils.findRequiredViewAsType(source, R.id.btnType, "field 'btnType'", TextView.class);
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btnAgreement, "field 'btnAgreement'", TextView.class);
    target.btnDeletePhone = Utils.findRequiredViewAsType(source, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works from a local copy so that this.target can be cleared first while the fields are still
    // reached.
    RegisterActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views. Any later use of these
    // fields in RegisterActivity will find null.
    target.etUsername = null;
    target.etPassword = null;
    target.etRePassword = null;
    target.etPhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.etPhPassword = null;
    target.layoutPhone = null;
    target.layoutUsername = null;
    target.btnOk = null;
    target.btnType = null;
    target.btnAgreement = null;
    target.btnDeletePhone = null;
    target.tvCountryCode = null;
    target.llCountryArea = null;
    target.cbCheck = null;
  }
}
