/*
 * Declares the binding type for R.layout.item_up_portrait_list. It holds a LinearLayout, a
 * RecyclerView and layoutTop, which is a whole LayoutUpIndexTopBinding for an included layout
 * rather than a single view. The inflate overloads create the layout and the bind overloads wrap
 * an existing root, both returning the library's concrete binding for the layout id. Calls without
 * a component argument forward to the deprecated versions with
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.item_up_portrait_list, exposing the views the code looks up by id.
 */
public abstract class ItemUpPortraitListBinding extends ViewDataBinding {
  /**
   * A nested binding object: its own views are reached through it, and its rebinds are driven by
   * the enclosing binding.
   */
  @NonNull
  public final LayoutUpIndexTopBinding layoutTop;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the views and the nested binding handed in by the subclass, and passes _localFieldCount
   * up to ViewDataBinding.
   */
  public ItemUpPortraitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUpIndexTopBinding layoutTop,
      LinearLayout ll,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.ll = ll;
    this.rv = rv;
  }

  @NonNull
  public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params only and the inflated view is not
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpPortraitListBinding>inflateInternal(inflater, R.layout.item_up_portrait_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and without container layout
    // params.
    return ViewDataBinding.<ItemUpPortraitListBinding>inflateInternal(inflater, R.layout.item_up_portrait_list, null, false, component);
  }

  public static ItemUpPortraitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpPortraitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_up_portrait_list.
    return (ItemUpPortraitListBinding)bind(component, view, R.layout.item_up_portrait_list);
  }
}
