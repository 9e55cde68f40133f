/*
 * Binds SubscribeViewHolder's four fields and clears them on unbind. It looks up the same ids as
 * the HeaderHolder binding plus topLine, and both holders inflate the same header layout, so that
 * layout must contain topLine for this holder to be built.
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

public class GameNewGameRecommendAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  public GameNewGameRecommendAdapter.SubscribeViewHolder target;

  @UiThread
  public GameNewGameRecommendAdapter$SubscribeViewHolder_ViewBinding(
      GameNewGameRecommendAdapter.SubscribeViewHolder target,
      View source) {
    this.target = target;

    // topLine is bound as a plain View with no cast check, since the holder only changes its
    // layout height.
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layoutGame, "field 'layoutGame'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameRecommendAdapter.SubscribeViewHolder target = this.target;
    // Fails on a repeated call rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.tvTitle = null;
    target.btnMore = null;
    target.layoutGame = null;
  }
}
