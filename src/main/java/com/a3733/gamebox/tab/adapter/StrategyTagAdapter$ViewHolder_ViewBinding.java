/*
 * Connects the tag row's holder to its RadiusTextView: the constructor finds the required view
 * with id tv and stores it, and unbind clears that field and the holder reference, throwing if
 * called again once the reference is null.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class StrategyTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StrategyTagAdapter.ViewHolder target;

  @UiThread
  public StrategyTagAdapter$ViewHolder_ViewBinding(StrategyTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", RadiusTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
