/*
 * Binds the search-history row views to a XiaoHaoGameSearchAdapter.ViewHolder. The constructor
 * finds the title text and the delete icon in the row and stores them on the holder. unbind clears
 * those fields so the holder no longer holds the views.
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

public class XiaoHaoGameSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XiaoHaoGameSearchAdapter.ViewHolder target;

  @UiThread
  public XiaoHaoGameSearchAdapter$ViewHolder_ViewBinding(XiaoHaoGameSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not of the
    // requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoGameSearchAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivDelete = null;
  }
}
