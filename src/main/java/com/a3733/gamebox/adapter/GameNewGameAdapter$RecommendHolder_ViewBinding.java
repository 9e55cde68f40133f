/*
 * Fills the single layoutContainer field of a GameNewGameAdapter.RecommendHolder with the
 * NewGameRecommendLayout found under R.id.layoutContainer, and nulls it again on unbind. A missing
 * view, or one of another class, makes the constructor throw.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

public class GameNewGameAdapter$RecommendHolder_ViewBinding implements Unbinder {
  public GameNewGameAdapter.RecommendHolder target;

  @UiThread
  public GameNewGameAdapter$RecommendHolder_ViewBinding(GameNewGameAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.RecommendHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
