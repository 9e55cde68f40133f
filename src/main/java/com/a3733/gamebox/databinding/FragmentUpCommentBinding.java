/*
 * Exposes three views of the comment fragment layout: the top LinearLayout llTop, the Material
 * TabLayout tabLayout and the TextView tvSort. Static inflate overloads build the tree from
 * R.layout.fragment_up_comment through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * already inflated view through ViewDataBinding.bind. The shorter forms pass DataBindingUtil's
 * default component, and the library supplies the concrete binding that sets the final fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_up_comment, exposing the views the code looks up by id.
 */
public abstract class FragmentUpCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSort;

  /**
   * Arguments are assigned by position, so a concrete binding must pass llTop, then tabLayout,
   * then tvSort.
   */
  public FragmentUpCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop,
      TabLayout tabLayout,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvSort = tvSort;
  }

  @NonNull
  public static FragmentUpCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentUpCommentBinding>inflateInternal(inflater, R.layout.fragment_up_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so no layout params until the caller adds the root.
    return ViewDataBinding.<FragmentUpCommentBinding>inflateInternal(inflater, R.layout.fragment_up_comment, null, false, component);
  }

  public static FragmentUpCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library creates, and the cast narrows its base type.
    return (FragmentUpCommentBinding)bind(component, view, R.layout.fragment_up_comment);
  }
}
