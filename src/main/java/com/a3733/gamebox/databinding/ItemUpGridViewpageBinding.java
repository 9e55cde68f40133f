/*
 * Declares the binding type for R.layout.item_up_grid_viewpage, holding the GridViewPager, the
 * line view and the LinearLayout found in that layout. Its static factories either inflate the
 * layout or bind an already inflated root, and return the concrete binding the data binding
 * library builds for that layout id. Each overload without a component argument delegates to the
 * deprecated overload that takes one, passing DataBindingUtil.getDefaultComponent().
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

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;
import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_up_grid_viewpage, exposing the views the code looks up by id.
 */
public abstract class ItemUpGridViewpageBinding extends ViewDataBinding {
  @NonNull
  public final GridViewPager gridViewpager;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  /**
   * Receives views that the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding, and the final fields keep the views this instance was built with.
   */
  public ItemUpGridViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridViewPager gridViewpager,
      View line,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewpager = gridViewpager;
    this.line = line;
    this.ll = ll;
  }

  @NonNull
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGridViewpageBinding>inflateInternal(inflater, R.layout.item_up_grid_viewpage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // unattached.
    return ViewDataBinding.<ItemUpGridViewpageBinding>inflateInternal(inflater, R.layout.item_up_grid_viewpage, null, false, component);
  }

  public static ItemUpGridViewpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGridViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_up_grid_viewpage, because the library
    // chooses the binding class from the layout id passed here.
    return (ItemUpGridViewpageBinding)bind(component, view, R.layout.item_up_grid_viewpage);
  }
}
