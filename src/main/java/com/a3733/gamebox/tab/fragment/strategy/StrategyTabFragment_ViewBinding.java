/*
 * Binds StrategyTabFragment's rlTop, btnSearch, tabLayout and viewPager fields to views in the
 * inflated layout, and routes btnSearch clicks to the fragment's onClick. Each lookup is required,
 * so a layout without one of these ids fails at bind time. unbind nulls all four fields and
 * removes the click listener, and may be called only once.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class StrategyTabFragment_ViewBinding implements Unbinder {
  public StrategyTabFragment target;

  /**
   * Held separately so unbind can detach the listener even after target's fields are cleared.
   */
  public View btnSearchView;

  @UiThread
  public StrategyTabFragment_ViewBinding(final StrategyTabFragment target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    // The description names both the field and the click method; Utils uses it in the error raised
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatTextView.class);
    btnSearchView = view;
    // Click handling is debounced here before reaching the fragment, which opens the search
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tab and pager views are bound after the button, in layout-independent order; only their
    // presence and types are checked.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyTabFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.btnSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the old fragment, so a cleared binding cannot
    // call onClick.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
