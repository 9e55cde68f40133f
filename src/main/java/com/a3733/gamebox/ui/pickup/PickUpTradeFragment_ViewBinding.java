/*
 * Butter Knife binding for the trade fragment. It takes the fragment's root view explicitly,
 * assigns tabLayout from it, and clears that field on unbind; a second unbind throws.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class PickUpTradeFragment_ViewBinding implements Unbinder {
  public PickUpTradeFragment target;

  @UiThread
  public PickUpTradeFragment_ViewBinding(PickUpTradeFragment target, View source) {
    this.target = target;

    // This throws if the layout has no TabLayout with this id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpTradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
