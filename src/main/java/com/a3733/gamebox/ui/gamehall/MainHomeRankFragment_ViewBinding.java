/*
 * Binds rootView of MainHomeRankFragment and clears it on unbind, which is allowed only once.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeRankFragment_ViewBinding implements Unbinder {
  public MainHomeRankFragment target;

  @UiThread
  public MainHomeRankFragment_ViewBinding(MainHomeRankFragment target, View source) {
    this.target = target;

    // Required lookup: Butter Knife throws if the layout has no view with id rootView.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
