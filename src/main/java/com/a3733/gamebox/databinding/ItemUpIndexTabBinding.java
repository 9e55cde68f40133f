/*
 * Gives typed access to the divider view and TabActionLayout of the item_up_index_tab layout, with
 * static methods that inflate that layout or bind to an existing tree of it. Calls without a
 * component use DataBindingUtil's default component. Inflation goes through inflateInternal and
 * binding through the inherited bind, each cast to this type.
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
import com.a3733.gamebox.widget.action.TabActionLayout;

public abstract class ItemUpIndexTabBinding extends ViewDataBinding {
  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TabActionLayout tabActionLayout;

  /**
   * Receives views the caller has already located; it does no lookup of its own.
   */
  public ItemUpIndexTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TabActionLayout tabActionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabActionLayout = tabActionLayout;
  }

  public static ItemUpIndexTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpIndexTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpIndexTabBinding)bind(component, view, R.layout.item_up_index_tab);
  }

  @Deprecated
  @NonNull
  public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpIndexTabBinding)inflateInternal(inflater, R.layout.item_up_index_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless inflate above but with an explicit component; the returned tree is not
   * attached to anything.
   */
  @Deprecated
  @NonNull
  public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUpIndexTabBinding)inflateInternal(inflater, R.layout.item_up_index_tab, null, false, component);
  }
}
