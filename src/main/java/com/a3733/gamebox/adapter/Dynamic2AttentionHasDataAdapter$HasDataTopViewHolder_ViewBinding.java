/*
 * Fills the header row holder's single scrolling follow view from the row's root view and clears
 * it on unbind, which throws if called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AttentionSrcollView;

public class Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder_ViewBinding implements Unbinder {
  public Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target;

  @UiThread
  public Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder_ViewBinding(
      Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target, View source) {
    this.target = target;

    target.attentionView = Utils.findRequiredViewAsType(source, R.id.attentionView, "field 'attentionView'", AttentionSrcollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target = this.target;
    // The target is dropped before clearing, so a repeated call sees null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionView = null;
  }
}
