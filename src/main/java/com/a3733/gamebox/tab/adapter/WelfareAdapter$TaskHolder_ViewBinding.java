/*
 * Wires the title and nested list of a task section row into a TaskHolder's fields and clears them
 * again on unbind. The constructor stores the holder before the lookups. Each required view is
 * looked up by id through ButterKnife, which fails if the row layout does not contain it.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class WelfareAdapter$TaskHolder_ViewBinding implements Unbinder {
  public WelfareAdapter.TaskHolder holder;

  @UiThread
  public WelfareAdapter$TaskHolder_ViewBinding(WelfareAdapter.TaskHolder target, View source) {
    this.holder = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareAdapter.TaskHolder holder = this.holder;
    // Only the first unbind succeeds; nulling the reference makes any later call throw.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
    holder.mRecyclerView = null;
  }
}
