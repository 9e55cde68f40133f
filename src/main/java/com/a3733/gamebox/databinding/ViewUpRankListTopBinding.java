/*
 * Declares the binding for view_up_rank_list_top, which exposes no views and no variables, so it
 * adds nothing to ViewDataBinding's own state. The static inflate and bind factories all pass this
 * layout id to ViewDataBinding, which returns the concrete Impl.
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
 * Binding for R.layout.view_up_rank_list_top; the layout has no view the code looks up by id.
 */
public abstract class ViewUpRankListTopBinding extends ViewDataBinding {
  /**
   * No view arguments, as the layout has no id'd views; the Impl passes zero observable fields.
   */
  public ViewUpRankListTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewUpRankListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUpRankListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<ViewUpRankListTopBinding>inflateInternal(inflater, R.layout.view_up_rank_list_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUpRankListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUpRankListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the root.
    return ViewDataBinding.<ViewUpRankListTopBinding>inflateInternal(inflater, R.layout.view_up_rank_list_top, null, false, component);
  }

  public static ViewUpRankListTopBinding bind(@NonNull View view) {
    // Binds a view already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUpRankListTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from view_up_rank_list_top, or the data binding library
    // rejects it.
    return (ViewUpRankListTopBinding)bind(component, view, R.layout.view_up_rank_list_top);
  }
}
