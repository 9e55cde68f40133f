/*
 * Declares the typed handles for the fragment_up_rank layout: a root LinearLayout, the binding of
 * an included search layout, a TabLayout and a NoScrollViewPager. Each public bind or inflate call
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * passes R.layout.fragment_up_rank to ViewDataBinding's bind or inflateInternal and casts the
 * returned object to this type. The four final fields are filled only through the constructor, so
 * they never change after construction.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUpRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final IncludeUpHomeTabSearchBinding searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentUpRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, IncludeUpHomeTabSearchBinding searchView, TabLayout tabLayout,
      NoScrollViewPager viewPager) {
    // _localFieldCount fixes how many observable slots the base class tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The library result is cast to this type, so the view passed in should be the root of a
   * fragment_up_rank tree.
   */
  public static FragmentUpRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpRankBinding)bind(component, view, R.layout.fragment_up_rank);
  }

  @Deprecated
  @NonNull
  public static FragmentUpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUpRankBinding)inflateInternal(inflater, R.layout.fragment_up_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUpRankBinding)inflateInternal(inflater, R.layout.fragment_up_rank, null, false, component);
  }
}
