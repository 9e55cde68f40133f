/*
 * Wires a task row's title, content text, icon and action button into a
 * WelfareTaskAdapter.ViewHolder, and clears them on unbind. The constructor runs four required
 * ButterKnife lookups, so the row layout must contain all four ids. Unbinding nulls the fields and
 * drops this binding's hold on the holder.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class WelfareTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WelfareTaskAdapter.ViewHolder holder;

  @UiThread
  public WelfareTaskAdapter$ViewHolder_ViewBinding(WelfareTaskAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareTaskAdapter.ViewHolder holder = this.holder;
    // Throws if unbind already ran, because the holder reference is nulled on the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
    holder.tvContent = null;
    holder.ivIcon = null;
    holder.btn = null;
  }
}
