/*
 * Connects a ClassifyViewHolder's fields to its row views when the holder is built, and detaches
 * them again on unbind. Binding and unbinding must pair, because a second unbind throws.
 */
package com.a3733.cwbgamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Fills the category row's title and selection mark; each lookup throws if its id or type does not
 * match the layout.
 */
public class GiftClassifyAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private GiftClassifyAdapter.ClassifyViewHolder target;

  @UiThread
  public GiftClassifyAdapter$ClassifyViewHolder_ViewBinding(GiftClassifyAdapter.ClassifyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftClassifyAdapter.ClassifyViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views.
    target.tvTitle = null;
    target.ivSelect = null;
  }
}
