/*
 * Binds TabRankSjwFragment's tabLayout field. The constructor looks up R.id.tabLayout in the given
 * view and fails if that view is missing or is not a TabLayout. unbind clears the field again.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class TabRankSjwFragment_ViewBinding implements Unbinder {
  public TabRankSjwFragment target;

  @UiThread
  public TabRankSjwFragment_ViewBinding(TabRankSjwFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabRankSjwFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the field
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
