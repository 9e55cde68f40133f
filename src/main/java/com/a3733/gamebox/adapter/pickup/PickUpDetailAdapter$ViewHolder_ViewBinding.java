/*
 * Attaches the views of one item_pick_up_detail row to the nine fields of
 * PickUpDetailAdapter.ViewHolder and detaches them again. The constructor fills each field by
 * looking up its id under the source view and casting the result. unbind releases the holder and
 * sets every field back to null.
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

public class PickUpDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; unbind nulls it, and that is how a repeated unbind is rejected.
   */
  public PickUpDetailAdapter.ViewHolder target;

  @UiThread
  public PickUpDetailAdapter$ViewHolder_ViewBinding(PickUpDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw with the field named in
    // the message, so the holder is never left partly filled.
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
    PickUpDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of doing nothing.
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
