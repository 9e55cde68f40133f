/*
 * Links a gift-group holder's type label and nested RecyclerView to views found by id in source,
 * and unbind nulls both fields again. unbind throws if called a second time, because target is
 * already cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class GameDetailGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailGiftAdapter.ViewHolder target;

  @UiThread
  public GameDetailGiftAdapter$ViewHolder_ViewBinding(GameDetailGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups cast, so the layout must use RadiusTextView and RecyclerView for these ids.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", RadiusTextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.rv = null;
  }
}
