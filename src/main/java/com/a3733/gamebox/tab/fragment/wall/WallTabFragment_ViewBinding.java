/*
 * Binds WallTabFragment's tab bar, pager and action icon by id from the inflated view, and each
 * lookup fails if the view is missing or of another type. unbind releases them again.
 */
package com.a3733.gamebox.tab.fragment.wall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class WallTabFragment_ViewBinding implements Unbinder {
  public WallTabFragment target;

  @UiThread
  public WallTabFragment_ViewBinding(WallTabFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallTabFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the fragment no longer holds them.
    target.tabLayout = null;
    target.viewPager = null;
    target.ivAction = null;
  }
}
