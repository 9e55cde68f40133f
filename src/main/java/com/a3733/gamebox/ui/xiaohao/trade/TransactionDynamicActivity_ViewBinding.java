/*
 * Binds the dynamics screen's status bar spacer to its `viewStatusBar` field, and clears it again
 * in `unbind`.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionDynamicActivity_ViewBinding implements Unbinder {
  public TransactionDynamicActivity target;

  @UiThread
  public TransactionDynamicActivity_ViewBinding(TransactionDynamicActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDynamicActivity_ViewBinding(TransactionDynamicActivity target, View source) {
    this.target = target;
    // Bound as a plain `View`, so any view type is accepted, but a missing id throws.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because `target` is nulled the first time.
    TransactionDynamicActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.viewStatusBar = null;
  }
}
