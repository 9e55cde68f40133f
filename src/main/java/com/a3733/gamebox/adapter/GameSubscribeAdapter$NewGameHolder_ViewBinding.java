/*
 * Binds the views of a GameSubscribeAdapter.NewGameHolder: the constructor finds each required
 * view in the source view by id and stores it in the holder's fields, and unbind clears those
 * fields again. Construction must come first. Unbind works once, because it nulls target and a
 * second call then fails the null check.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameSubscribeAdapter$NewGameHolder_ViewBinding implements Unbinder {
  public GameSubscribeAdapter.NewGameHolder target;

  @UiThread
  public GameSubscribeAdapter$NewGameHolder_ViewBinding(GameSubscribeAdapter.NewGameHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the error that ButterKnife raises when the id is
    // missing from the layout.
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", TextView.class);
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameSubscribeAdapter.NewGameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.tvTitle = null;
    target.btnMore = null;
    target.subscribeLayout = null;
    target.bottomLine = null;
  }
}
