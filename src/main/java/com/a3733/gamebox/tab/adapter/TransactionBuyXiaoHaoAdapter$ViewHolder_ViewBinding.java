/*
 * Connects the grid-style ViewHolder to its five row views, including the NineView image grid:
 * each required view is found by id, cast and stored on the holder. unbind nulls those fields and
 * the holder reference; calling it a second time throws because target is already null.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NineView;

public class TransactionBuyXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransactionBuyXiaoHaoAdapter.ViewHolder target;

  @UiThread
  public TransactionBuyXiaoHaoAdapter$ViewHolder_ViewBinding(TransactionBuyXiaoHaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
    target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountInfo, "field 'tvAccountInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // nvImg must be a NineView in the layout, or the typed lookup fails when the holder is
    // created.
    target.nvImg = Utils.findRequiredViewAsType(source, R.id.nvImg, "field 'nvImg'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionBuyXiaoHaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llPlatform = null;
    target.tvAccountInfo = null;
    target.tvPrice = null;
    target.nvImg = null;
  }
}
