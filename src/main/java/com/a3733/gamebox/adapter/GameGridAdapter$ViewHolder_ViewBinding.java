/*
 * Binds and releases the two views of a GameGridAdapter.ViewHolder. The constructor finds the icon
 * and title in the item view by id, casts each one and stores it on the holder. unbind then nulls
 * those references, and it can run only after construction and only once.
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

public class GameGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameGridAdapter.ViewHolder target;

  @UiThread
  public GameGridAdapter$ViewHolder_ViewBinding(GameGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGridAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call finds it null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
