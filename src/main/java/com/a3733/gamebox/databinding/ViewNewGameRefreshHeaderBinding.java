/*
 * Declares the binding for view_new_game_refresh_header, a layout with no id'd views and no
 * variables, so the class holds nothing beyond what ViewDataBinding keeps. Its static factories
 * differ only in whether a parent and a component are given; all of them pass this layout id to
 * ViewDataBinding, which builds the concrete Impl.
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
 * Binding for R.layout.view_new_game_refresh_header; the layout has no view the code looks up by id.
 */
public abstract class ViewNewGameRefreshHeaderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments since the layout exposes none; the Impl passes zero observable fields.
   */
  public ViewNewGameRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNewGameRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewGameRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<ViewNewGameRefreshHeaderBinding>inflateInternal(inflater, R.layout.view_new_game_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewGameRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNewGameRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ViewNewGameRefreshHeaderBinding>inflateInternal(inflater, R.layout.view_new_game_refresh_header, null, false, component);
  }

  public static ViewNewGameRefreshHeaderBinding bind(@NonNull View view) {
    // Binds to a view already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewGameRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from view_new_game_refresh_header, or the data binding
    // library rejects it.
    return (ViewNewGameRefreshHeaderBinding)bind(component, view, R.layout.view_new_game_refresh_header);
  }
}
