/*
 * Connects an XiaoHaoGameTypeHolder to its single tvType view by a required, type-checked lookup
 * in the source view, and clears that field again in unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  public UpGameTypeAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public UpGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      UpGameTypeAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameTypeAdapter.XiaoHaoGameTypeHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
