/*
 * Binds four views of a GameNewGameAdapter.SubscribeViewHolder from its row view: a more button, a
 * GameSubscribeLayout and two line views, and releases them on unbind. Only subscribeLayout is
 * type-checked. The other three are kept as plain View, so any view class under those ids is
 * accepted, but each id must still be present or the constructor throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameNewGameAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  public GameNewGameAdapter.SubscribeViewHolder target;

  @UiThread
  public GameNewGameAdapter$SubscribeViewHolder_ViewBinding(
      GameNewGameAdapter.SubscribeViewHolder target, View source) {
    this.target = target;

    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.SubscribeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.btnMore = null;
    target.subscribeLayout = null;
    target.topLine = null;
    target.bottomLine = null;
  }
}
