/*
 * Attaches the keyword text and delete button of a SearchHistoryAdapter.ViewHolder by id from the
 * row view, and unbind nulls both after clearing the target so that a repeated unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

  public SearchHistoryAdapter.ViewHolder target;

  @UiThread
  public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type.
    target.tvSearchKey = Utils.findRequiredViewAsType(source, R.id.tvSearchKey, "field 'tvSearchKey'", TextView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btnDel, "field 'btnDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchKey = null;
    target.btnDel = null;
  }
}
