/*
 * Binds HeaderHolder's three fields to views in the header layout and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name plus the
 * suffix and calls this constructor, which fails if the layout lacks any of the ids or holds a
 * view of another type.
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
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameNewGameRecommendAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.HeaderHolder target;

  @UiThread
  public GameNewGameRecommendAdapter$HeaderHolder_ViewBinding(
      GameNewGameRecommendAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layoutGame, "field 'layoutGame'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameRecommendAdapter.HeaderHolder target = this.target;
    // A second unbind call fails here, because the first one has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnMore = null;
    target.layoutGame = null;
  }
}
