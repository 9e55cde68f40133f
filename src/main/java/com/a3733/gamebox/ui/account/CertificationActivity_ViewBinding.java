/*
 * Binds the six view fields of CertificationActivity from a layout root and clears them again on
 * unbind. The fields are assigned in the constructor, so the activity can use them only after a
 * binding has been created.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  public CertificationActivity target;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Searches the whole activity window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different class throws here, and the message names the field.
    target.llOuter = Utils.findRequiredViewAsType(source, R.id.llOuter, "field 'llOuter'", LinearLayout.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tvHint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tvHint2, "field 'tvHint2'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, so this cleanup runs at most once
    // per binding.
    this.target = null;

    target.llOuter = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.btnOk = null;
  }
}
