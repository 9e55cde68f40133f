/*
 * Looks up the title text and delete icon of a search history row and stores them in the holder,
 * then clears them on unbind. Both lookups are required, so the history row layout must contain
 * both ids; a second unbind throws because the target is already null.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionXiaoHaoGameSearchAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled; null once unbind has run.
   */
  public TransactionXiaoHaoGameSearchAdapter.ViewHolder target;

  @UiThread
  public TransactionXiaoHaoGameSearchAdapter$ViewHolder_ViewBinding(TransactionXiaoHaoGameSearchAdapter.ViewHolder holder, View source) {
    super();
    target = holder;
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
    holder.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field \'ivDelete\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionXiaoHaoGameSearchAdapter.ViewHolder holder = target;
    if(holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The target is nulled first, which marks this binding as cleared for any later unbind call.
    target = null;
    holder.tvTitle = null;
    holder.ivDelete = null;
  }
}
