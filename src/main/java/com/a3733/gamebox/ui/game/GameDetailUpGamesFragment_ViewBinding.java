/*
 * Butterknife binder for GameDetailUpGamesFragment. The constructor finds llEmptyView and tvEmpty
 * in the inflated view and stores them on the fragment. unbind clears both fields and the target,
 * so a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailUpGamesFragment_ViewBinding implements Unbinder {
  public GameDetailUpGamesFragment target;

  @UiThread
  public GameDetailUpGamesFragment_ViewBinding(GameDetailUpGamesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has another view type, and it names
    // the field in the error message.
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailUpGamesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyView = null;
    target.tvEmpty = null;
  }
}
