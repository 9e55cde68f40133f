/*
 * Typed entry point for the main home fragment layout, which has no id-mapped child views, so the
 * binding offers only its root and the static factories. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_up_home, and bind overloads reach
 * ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default component, and the
 * library builds the concrete subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.fragment_main_up_home; the layout has no view the code looks up by id.
 */
public abstract class FragmentMainUpHomeBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because nothing in the layout is mapped by id; the subclass passes a
   * local field count of 0.
   */
  public FragmentMainUpHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the home layout and returns its binding; with attachToRoot true, the root view is
    // added to root.
    return ViewDataBinding.<FragmentMainUpHomeBinding>inflateInternal(inflater, R.layout.fragment_main_up_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainUpHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent view.
    return ViewDataBinding.<FragmentMainUpHomeBinding>inflateInternal(inflater, R.layout.fragment_main_up_home, null, false, component);
  }

  public static FragmentMainUpHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainUpHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what ViewDataBinding.bind returns for this layout id.
    return (FragmentMainUpHomeBinding)bind(component, view, R.layout.fragment_main_up_home);
  }
}
