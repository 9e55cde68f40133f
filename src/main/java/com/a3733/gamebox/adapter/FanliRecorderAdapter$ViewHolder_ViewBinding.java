/*
 * Binds the icon, title, state, extra-text and detail views of a rebate record row, and nulls them
 * on unbind. All five fields are set in the constructor; unbind releases them once.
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

public class FanliRecorderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null afterwards makes any further unbind throw.
   */
  public FanliRecorderAdapter.ViewHolder target;

  @UiThread
  public FanliRecorderAdapter$ViewHolder_ViewBinding(FanliRecorderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the record layout lacks the id or the view has another class, so a
    // layout mismatch surfaces when the row is created.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btnDetail, "field 'btnDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanliRecorderAdapter.ViewHolder target = this.target;
    // Reading and nulling the target first means a repeated unbind fails at the check instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvExtra = null;
    target.btnDetail = null;
  }
}
