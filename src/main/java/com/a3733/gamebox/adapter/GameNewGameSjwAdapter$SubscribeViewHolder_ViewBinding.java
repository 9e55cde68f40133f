/*
 * Fills the four view fields of GameNewGameSjwAdapter.SubscribeViewHolder from the subscribe row
 * layout when the holder calls ButterKnife.bind, and releases them in unbind. btnMore, topLine and
 * bottomLine are looked up as plain Views, while subscribeLayout is cast to
 * GameSubscribeSjwLayout. Any missing id or wrong type throws during construction. The holder's
 * constructor uses these fields right after binding, so all four must be set before it continues.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;

public class GameNewGameSjwAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  public GameNewGameSjwAdapter.SubscribeViewHolder target;

  @UiThread
  public GameNewGameSjwAdapter$SubscribeViewHolder_ViewBinding(GameNewGameSjwAdapter.SubscribeViewHolder target,
      View source) {
    this.target = target;

    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeSjwLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameSjwAdapter.SubscribeViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice reaches this check and throws
    // rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.subscribeLayout = null;
    target.topLine = null;
    target.bottomLine = null;
  }
}
