/*
 * Looks up the rebate game row's header, tag, icon, title and submit views for the holder, and
 * nulls them on unbind. The constructor fills all five fields; unbind may run only once.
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

public class FanliAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FanliAdapter.ViewHolder target;

  @UiThread
  public FanliAdapter$ViewHolder_ViewBinding(FanliAdapter.ViewHolder target, View source) {
    this.target = target;

    // The header needs no class check because the holder only toggles its visibility.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanliAdapter.ViewHolder target = this.target;
    // A second unbind finds no target and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.tvTag = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.btnSubmit = null;
  }
}
