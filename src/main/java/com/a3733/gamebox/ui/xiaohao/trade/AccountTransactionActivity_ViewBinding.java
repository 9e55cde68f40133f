/*
 * Butter Knife binding that finds the required viewStatusBar view in the activity's view tree,
 * assigns it to the target's field, and nulls that field again on unbind.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountTransactionActivity_ViewBinding implements Unbinder {
  public AccountTransactionActivity target;

  @UiThread
  public AccountTransactionActivity_ViewBinding(AccountTransactionActivity target) {
    // With no source view given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountTransactionActivity_ViewBinding(AccountTransactionActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the field in the message.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountTransactionActivity target = this.target;
    // A second unbind fails because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
  }
}
