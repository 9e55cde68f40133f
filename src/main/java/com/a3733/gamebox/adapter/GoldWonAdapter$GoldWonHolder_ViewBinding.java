/*
 * Binds the time and gold-amount TextViews of a won-record holder and clears them on unbind. Both
 * lookups are required and typed, so a missing id or a wrong view class fails during construction,
 * not later while binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldWonAdapter$GoldWonHolder_ViewBinding implements Unbinder {
  public GoldWonAdapter.GoldWonHolder target;

  @UiThread
  public GoldWonAdapter$GoldWonHolder_ViewBinding(GoldWonAdapter.GoldWonHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldWonAdapter.GoldWonHolder target = this.target;
    // The target is read into a local and the field is nulled before the views are cleared, so any
    // repeated call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvGoldNum = null;
  }
}
