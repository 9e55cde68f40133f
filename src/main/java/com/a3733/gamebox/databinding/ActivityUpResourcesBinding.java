/*
 * Abstract binding type for the activity_up_resources layout, holding five child views that
 * callers reach directly: ivUp, llSearch, tabLayout, tvSearch and viewPager. A subclass
 * constructor supplies the views and the local field count, and they are stored once as final
 * fields. The static bind and inflate overloads without a component fetch DataBindingUtil's
 * default component. They forward to the deprecated overloads, which bind or inflate by layout id
 * and cast the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityUpResourcesBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Arguments come in name order, not layout order, and the subclass picks each one's slot from
   * its bindings array. Adding a view means changing the parameters, the assignments and the
   * fields together.
   */
  public ActivityUpResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivUp
        , android.widget.LinearLayout llSearch
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvSearch
        , androidx.viewpager.widget.ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUp = ivUp;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }
  @NonNull
  public final android.widget.ImageView ivUp;
  @NonNull
  public final android.widget.LinearLayout llSearch;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final android.widget.TextView tvSearch;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  public static ActivityUpResourcesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets inflation use the parent's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpResourcesBinding)bind(component, view, com.a3733.gamebox.R.layout.activity_up_resources);
  }

  @Deprecated
  @NonNull
  public static ActivityUpResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpResourcesBinding)androidx.databinding.ViewDataBinding.<ActivityUpResourcesBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.activity_up_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityUpResourcesBinding)androidx.databinding.ViewDataBinding.<ActivityUpResourcesBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.activity_up_resources, null, false, component);
  }
}
