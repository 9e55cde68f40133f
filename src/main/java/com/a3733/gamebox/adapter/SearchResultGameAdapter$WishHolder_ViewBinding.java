/*
 * Binds the empty-message text and the make-wish button of a WishHolder row, and nulls both on
 * unbind, which may run only once for each binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SearchResultGameAdapter$WishHolder_ViewBinding implements Unbinder {
  public SearchResultGameAdapter.WishHolder target;

  @UiThread
  public SearchResultGameAdapter$WishHolder_ViewBinding(SearchResultGameAdapter.WishHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the inflated layout; a missing one throws IllegalStateException
    // naming the quoted field.
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tvEmptyMsg, "field 'tvEmptyMsg'", TextView.class);
    target.btnMakeWish = Utils.findRequiredViewAsType(source, R.id.btnMakeWish, "field 'btnMakeWish'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchResultGameAdapter.WishHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyMsg = null;
    target.btnMakeWish = null;
  }
}
