/*
 * Connects the nine view fields of PickUpAdapter.ViewHolder to the views of one inflated row, and
 * later disconnects them. The constructor looks up each view by id under the source view and casts
 * it to the field's type. unbind clears the stored holder and nulls every field, so views from a
 * discarded row are no longer referenced through the holder.
 */
package com.a3733.gamebox.adapter.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameStatusTradeView;

public class PickUpAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public PickUpAdapter.ViewHolder target;

  @UiThread
  public PickUpAdapter$ViewHolder_ViewBinding(PickUpAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the message names the field, so a layout missing any of these ids fails here
    // rather than leaving a field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivStatusTrade = Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvServerArea = null;
    target.tvInfo = null;
    target.platformContainer = null;
    target.ivStatusTrade = null;
    target.tvSell = null;
    target.ivGameIcon = null;
    target.tvPrice = null;
  }
}
