/*
 * Binds the rebate news group holder's title and entry container from its row view, and unbind
 * releases both so the holder no longer holds the row's views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailNewsFanliAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameDetailNewsFanliAdapter.ViewHolder target;

  @UiThread
  public GameDetailNewsFanliAdapter$ViewHolder_ViewBinding(
      GameDetailNewsFanliAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewsFanliAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set the target to null
    // before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutContainer = null;
  }
}
