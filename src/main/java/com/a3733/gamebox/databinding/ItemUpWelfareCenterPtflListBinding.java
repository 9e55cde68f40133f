/*
 * Wraps the item_up_welfare_center_ptfl_list layout and exposes its single ImageView, ivImage, as
 * a final field. The static inflate methods build the view tree from this layout, with or without
 * a parent, and the bind methods attach to a view already inflated from it. In each pair the
 * public overload supplies DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpWelfareCenterPtflListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  public ItemUpWelfareCenterPtflListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemUpWelfareCenterPtflListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenterPtflListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With null as parent, the root's XML layout params are not applied, because LayoutInflater
    // builds them only when a parent is given.
    return ViewDataBinding.<ItemUpWelfareCenterPtflListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_ptfl_list, null, false, bindingComponent);
  }

  public static ItemUpWelfareCenterPtflListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpWelfareCenterPtflListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemUpWelfareCenterPtflListBinding)bind(bindingComponent, view, R.layout.item_up_welfare_center_ptfl_list);
  }

  @NonNull
  public static ItemUpWelfareCenterPtflListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenterPtflListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUpWelfareCenterPtflListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_ptfl_list, root, attachToRoot, bindingComponent);
  }
}
