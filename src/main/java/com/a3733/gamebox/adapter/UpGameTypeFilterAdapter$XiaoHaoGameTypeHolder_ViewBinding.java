/*
 * Binds the type label of the game-type filter row from the inflated item view and clears it again
 * on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameTypeFilterAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  private UpGameTypeFilterAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public UpGameTypeFilterAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      UpGameTypeFilterAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.tvXiaoHaoType = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoType, "field 'tvXiaoHaoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameTypeFilterAdapter.XiaoHaoGameTypeHolder target = this.target;
    // Unbinding is allowed only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoHaoType = null;
  }
}
