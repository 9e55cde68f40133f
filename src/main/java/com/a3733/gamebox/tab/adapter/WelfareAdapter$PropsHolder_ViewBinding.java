/*
 * Wires the three views of a props section row (the title, the nested list and the link beside it)
 * from an inflated row into a PropsHolder's fields, and clears them again. The constructor does
 * the lookups. Each lookup goes through ButterKnife, which fails at once if the layout lacks that
 * id. unbind must come after construction and may run only once.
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

public class WelfareAdapter$PropsHolder_ViewBinding implements Unbinder {
  public WelfareAdapter.PropsHolder holder;

  @UiThread
  public WelfareAdapter$PropsHolder_ViewBinding(WelfareAdapter.PropsHolder target,
      View source) {
    this.holder = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", HMRecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareAdapter.PropsHolder holder = this.holder;
    // The cleared holder reference marks this binding as spent, so a second unbind throws instead
    // of quietly doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
    holder.mRecyclerView = null;
    holder.tvMore = null;
  }
}
