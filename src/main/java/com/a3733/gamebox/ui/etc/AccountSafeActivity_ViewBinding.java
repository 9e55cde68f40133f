/*
 * Looks up each view that AccountSafeActivity marks with @BindView, by id under a root view, and
 * stores it in the matching field. unbind clears those fields and the target reference again.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  public AccountSafeActivity target;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different type; the description string names
    // the field in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.itemBindPhone = Utils.findRequiredViewAsType(source, R.id.itemBindPhone, "field 'itemBindPhone'", SettingItem.class);
    target.itemWxUnBind = Utils.findRequiredViewAsType(source, R.id.itemWxUnBind, "field 'itemWxUnBind'", SettingItem.class);
    target.itemCertification = Utils.findRequiredViewAsType(source, R.id.itemCertification, "field 'itemCertification'", SettingItem.class);
    target.itemChangePassword = Utils.findRequiredViewAsType(source, R.id.itemChangePassword, "field 'itemChangePassword'", SettingItem.class);
    target.itemAccountLogout = Utils.findRequiredViewAsType(source, R.id.itemAccountLogout, "field 'itemAccountLogout'", SettingItem.class);
    target.tvVisitorTip = Utils.findRequiredViewAsType(source, R.id.tvVisitorTip, "field 'tvVisitorTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSafeActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.itemBindPhone = null;
    target.itemWxUnBind = null;
    target.itemCertification = null;
    target.itemChangePassword = null;
    target.itemAccountLogout = null;
    target.tvVisitorTip = null;
  }
}
