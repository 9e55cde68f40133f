/*
 * Binds MainServerActivity's tab strip and clears it again on unbind.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class MainServerActivity_ViewBinding implements Unbinder {
  public MainServerActivity target;

  @UiThread
  public MainServerActivity_ViewBinding(MainServerActivity target) {
    // Uses the window's decor view as the root, so it works only after the content view is set;
    // otherwise the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainServerActivity_ViewBinding(MainServerActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    MainServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
