/*
 * Binds and releases the four views of a GameH5Adapter.ViewHolder. The constructor finds each view
 * by id in the item view: layoutItem stays a plain View, and the other three are cast to ImageView
 * or TextView. unbind nulls all four fields and may run only once.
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

public class GameH5Adapter$ViewHolder_ViewBinding implements Unbinder {
  public GameH5Adapter.ViewHolder target;

  @UiThread
  public GameH5Adapter$ViewHolder_ViewBinding(GameH5Adapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameH5Adapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, calling unbind a second time reaches this check
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvBriefContent = null;
  }
}
