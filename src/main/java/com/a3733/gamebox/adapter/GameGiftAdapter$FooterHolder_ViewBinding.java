/*
 * Binds and releases the one view the gift-list footer holder needs. The constructor looks up
 * llCouponMore in the row view and stores it on the holder, and unbind clears both the holder
 * reference and that field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameGiftAdapter$FooterHolder_ViewBinding implements Unbinder {
  public GameGiftAdapter.FooterHolder target;

  @UiThread
  public GameGiftAdapter$FooterHolder_ViewBinding(GameGiftAdapter.FooterHolder target,
      View source) {
    this.target = target;

    target.llCouponMore = Utils.findRequiredViewAsType(source, R.id.llCouponMore, "field 'llCouponMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftAdapter.FooterHolder target = this.target;
    // Because target is nulled on the first call, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCouponMore = null;
  }
}
