/*
 * Binds the recommend row's single container into GameNewGameSjwAdapter.RecommendHolder when that
 * holder calls ButterKnife.bind, and nulls it again in unbind. The lookup throws if the item
 * layout has no view with that id, or if that view is not a NewGameRecommendLayout. Because target
 * is cleared first, a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

public class GameNewGameSjwAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameSjwAdapter.RecommendHolder target;

  @UiThread
  public GameNewGameSjwAdapter$RecommendHolder_ViewBinding(GameNewGameSjwAdapter.RecommendHolder target, View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameSjwAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
