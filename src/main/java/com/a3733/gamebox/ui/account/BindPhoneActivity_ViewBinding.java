/*
 * Connects BindPhoneActivity's view fields to the views under a layout root and later releases
 * them. The constructor looks up each id and assigns the result to the matching field. unbind
 * nulls those fields and is meant to run once per binding.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  public BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent under source or the view is not of the given
    // class, so a layout mismatch shows up at bind time and not as a later null field.
    target.btnDeletePhone = Utils.findRequiredViewAsType(source, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Calling unbind a second time on the same binding throws; it does not silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDeletePhone = null;
    target.etPhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.btnOk = null;
    target.tvCountryCode = null;
    target.llCountryArea = null;
  }
}
