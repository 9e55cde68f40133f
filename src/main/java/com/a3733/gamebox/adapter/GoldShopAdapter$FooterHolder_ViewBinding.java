/*
 * Connects the gold-shop footer holder to its two clickable views and later releases them. The
 * constructor finds both views by id and stores the holder. Calling unbind a second time throws,
 * because the first call has already set the stored target to null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldShopAdapter$FooterHolder_ViewBinding implements Unbinder {
  public GoldShopAdapter.FooterHolder target;

  @UiThread
  public GoldShopAdapter$FooterHolder_ViewBinding(GoldShopAdapter.FooterHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails when the id is not present in the inflated footer layout, so both ids
    // must exist in item_gold_shop_more.
    target.rlGoldLoot = Utils.findRequiredView(source, R.id.rlGoldLoot, "field 'rlGoldLoot'");
    target.rlGoldTurntable = Utils.findRequiredView(source, R.id.rlGoldTurntable, "field 'rlGoldTurntable'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldShopAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoldLoot = null;
    target.rlGoldTurntable = null;
  }
}
