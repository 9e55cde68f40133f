/*
 * Binds the price-change dialog's two input fields, code button, submit view and tip view into its
 * fields, and nulls them on unbind. Unbinding twice throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeChangePriceDialog_ViewBinding implements Unbinder {
  public TradeChangePriceDialog target;

  @UiThread
  public TradeChangePriceDialog_ViewBinding(TradeChangePriceDialog target) {
    // The one-argument form searches the dialog window's decor view, so the layout must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeChangePriceDialog_ViewBinding(TradeChangePriceDialog target, View source) {
    this.target = target;

    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    // btnGetCode is cast to GetCodeButton, so the layout must use that type at this id or binding
    // fails.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.tvSureChange = Utils.findRequiredViewAsType(source, R.id.tvSureChange, "field 'tvSureChange'", TextView.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeChangePriceDialog target = this.target;
    // Reading target into a local and nulling it first means a second call finds null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvSureChange = null;
    target.tvPriceTips = null;
  }
}
