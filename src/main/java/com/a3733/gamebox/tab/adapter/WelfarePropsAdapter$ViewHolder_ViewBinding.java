package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Binds the prop row's icon, name, price and button; all four must exist in the layout.
 */
public class WelfarePropsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WelfarePropsAdapter.ViewHolder holder;

  @UiThread
  public WelfarePropsAdapter$ViewHolder_ViewBinding(WelfarePropsAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", TextView.class);
  }

  /**
   * Nulls the four view fields; calling it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    WelfarePropsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.iv = null;
    holder.tvName = null;
    holder.tvGold = null;
    holder.tvBtn = null;
  }
}
