/*
 * Binds the InfoTabFragment layout's tab strip, pager and action image into the fragment's fields,
 * and sends clicks on the action image to the fragment's onClick. unbind undoes both. Every lookup
 * is required, so the source view must contain all three ids.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class InfoTabFragment_ViewBinding implements Unbinder {
  public InfoTabFragment fragment;

  public View ivActionView;

  @UiThread
  public InfoTabFragment_ViewBinding(final InfoTabFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivAction, "field 'ivAction' and method 'onClick'");
    fragment.ivAction = Utils.castView(view, R.id.ivAction, "field 'ivAction'", ImageView.class);
    ivActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTabFragment target = fragment;
    // Setting fragment to null marks the binding as used up, so a second unbind throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivAction = null;

    // ivActionView keeps its own reference to the view, so the listener can still be detached
    // after the fragment's ivAction field has been set to null.
    ivActionView.setOnClickListener(null);
    ivActionView = null;
  }
}
