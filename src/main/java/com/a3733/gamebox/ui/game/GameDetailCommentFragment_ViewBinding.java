/*
 * Binds llEmptyView and tvEmpty of a GameDetailCommentFragment to views found by id under the
 * given root, throwing if either is missing or of another type, and clears both fields on unbind.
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

public class GameDetailCommentFragment_ViewBinding implements Unbinder {
  public GameDetailCommentFragment target;

  @UiThread
  public GameDetailCommentFragment_ViewBinding(GameDetailCommentFragment target, View source) {
    this.target = target;

    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailCommentFragment target = this.target;
    // Unbind clears target on its first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyView = null;
    target.tvEmpty = null;
  }
}
