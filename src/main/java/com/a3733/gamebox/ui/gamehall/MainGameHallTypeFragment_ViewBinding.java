/*
 * Butter Knife binding for MainGameHallTypeFragment: the constructor finds the tab layout and
 * pager by id in the root view and stores them in the fragment, and unbind nulls both fields.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class MainGameHallTypeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a repeat call can be caught.
   */
  public MainGameHallTypeFragment target;

  @UiThread
  public MainGameHallTypeFragment_ViewBinding(MainGameHallTypeFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameHallTypeFragment target = this.target;
    // A second unbind throws instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
