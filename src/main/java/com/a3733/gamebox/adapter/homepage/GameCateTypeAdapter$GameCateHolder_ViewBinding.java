/*
 * Connects the tvGameCate TextView in a category row to its holder field on construction, and
 * unbind clears both that field and the stored holder.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCateTypeAdapter$GameCateHolder_ViewBinding implements Unbinder {
  public GameCateTypeAdapter.GameCateHolder target;

  @UiThread
  public GameCateTypeAdapter$GameCateHolder_ViewBinding(GameCateTypeAdapter.GameCateHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or it is not a TextView.
    target.tvGameCate = Utils.findRequiredViewAsType(source, R.id.tvGameCate, "field 'tvGameCate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCateTypeAdapter.GameCateHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameCate = null;
  }
}
