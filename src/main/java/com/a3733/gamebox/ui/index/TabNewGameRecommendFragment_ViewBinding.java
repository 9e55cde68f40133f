/*
 * Binds the fragment's tvAddDate text view from the inflated layout, and clears that reference
 * again on unbind. unbind may run once per binding: a second call finds the target already nulled
 * and throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabNewGameRecommendFragment_ViewBinding implements Unbinder {
  private TabNewGameRecommendFragment target;

  @UiThread
  public TabNewGameRecommendFragment_ViewBinding(TabNewGameRecommendFragment target, View source) {
    this.target = target;

    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabNewGameRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddDate = null;
  }
}
