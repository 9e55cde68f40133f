/*
 * Gives typed access to the views of the item_up_index_horizontal_list layout and provides the
 * static methods that create or attach to it. Overloads without a component argument supply
 * DataBindingUtil's default component. They then either inflate a new view tree through
 * inflateInternal or attach to an existing tree through the inherited bind, and cast the result to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpIndexHorizontalListBinding extends ViewDataBinding {
  /**
   * The included top section is exposed as a binding of its own rather than a plain view, so its
   * views are reached through this field.
   */
  @NonNull
  public final LayoutUpIndexTopBinding layoutTop;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only stores views the caller has already found; the local field count tells the base class how
   * many observed objects this binding tracks.
   */
  public ItemUpIndexHorizontalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutUpIndexTopBinding layoutTop, LinearLayout llMore,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.llMore = llMore;
    this.rv = rv;
  }

  public static ItemUpIndexHorizontalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpIndexHorizontalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUpIndexHorizontalListBinding)bind(component, view, R.layout.item_up_index_horizontal_list);
  }

  @Deprecated
  @NonNull
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpIndexHorizontalListBinding)inflateInternal(inflater, R.layout.item_up_index_horizontal_list, root, attachToRoot, component);
  }

  /**
   * With a null root and attachToRoot false, the new tree is not attached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUpIndexHorizontalListBinding)inflateInternal(inflater, R.layout.item_up_index_horizontal_list, null, false, component);
  }
}
