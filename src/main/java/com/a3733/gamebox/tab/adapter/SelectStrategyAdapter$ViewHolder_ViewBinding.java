/*
 * Connects a SelectStrategyAdapter.ViewHolder to its icon, check mark and title views, found by id
 * in the row view; unbind sets all three fields to null. Each binding serves one holder, and once
 * its target is cleared a further unbind throws.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SelectStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectStrategyAdapter.ViewHolder target;

  @UiThread
  public SelectStrategyAdapter$ViewHolder_ViewBinding(SelectStrategyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    // ivCheck is the view whose image SelectStrategyAdapter swaps between the normal and selected
    // check icons.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStrategyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivCheck = null;
    target.tvTitle = null;
  }
}
