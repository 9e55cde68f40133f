/*
 * Connects a MyStrategyAdapter.ViewHolder to its icon image and name text by id in the row view,
 * and unbind sets both fields back to null after checking that it has not already run.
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

public class MyStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyStrategyAdapter.ViewHolder target;

  @UiThread
  public MyStrategyAdapter$ViewHolder_ViewBinding(MyStrategyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that lacks ivIcon or tvName fails here,
    // when the holder is created.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStrategyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
