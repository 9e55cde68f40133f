/*
 * Binds RecommendHolder's one container field to its view and clears it on unbind; the lookup
 * fails when the layout has no view with that id or the view is not a NewGameRecommendLayout.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

public class GameNewGameRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.RecommendHolder target;

  @UiThread
  public GameNewGameRecommendAdapter$RecommendHolder_ViewBinding(
      GameNewGameRecommendAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameRecommendAdapter.RecommendHolder target = this.target;
    // Guards against unbinding twice: the target is nulled before its field, so any later call
    // stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
