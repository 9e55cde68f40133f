/*
 * Binds the VIP price holder's price layout and divider from its row view, and unbind drops both
 * references.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.VipPriceLayout;

public class GameDetailNewsAdapter$VipHolder_ViewBinding implements Unbinder {
  public GameDetailNewsAdapter.VipHolder target;

  @UiThread
  public GameDetailNewsAdapter$VipHolder_ViewBinding(GameDetailNewsAdapter.VipHolder target,
      View source) {
    this.target = target;

    target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewsAdapter.VipHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipPriceLayout = null;
    target.line = null;
  }
}
