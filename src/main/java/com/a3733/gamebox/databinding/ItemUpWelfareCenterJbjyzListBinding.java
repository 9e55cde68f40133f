/*
 * Gives typed access to the five views of the item_up_welfare_center_jbjyz_list layout: one
 * ImageView, one plain View named line and three TextViews. A caller gets an instance through a
 * static inflate or bind method. Each public overload fills in DataBindingUtil's default component
 * and forwards to a deprecated overload, which passes the layout id to ViewDataBinding. A subclass
 * constructor supplies the view references, and because they are final they stay fixed for the
 * life of the binding.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpWelfareCenterJbjyzListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding first, then stores the
   * views in the order received; the subclass in this package passes a count of 0.
   */
  public ItemUpWelfareCenterJbjyzListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, View line, TextView tvBtn, TextView tvDescribe,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvBtn = tvBtn;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUpWelfareCenterJbjyzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenterJbjyzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false builds a detached view tree, so no parent supplies
    // layout params for the root.
    return ViewDataBinding.<ItemUpWelfareCenterJbjyzListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_jbjyz_list, null, false, bindingComponent);
  }

  public static ItemUpWelfareCenterJbjyzListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpWelfareCenterJbjyzListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemUpWelfareCenterJbjyzListBinding)bind(bindingComponent, view, R.layout.item_up_welfare_center_jbjyz_list);
  }

  @NonNull
  public static ItemUpWelfareCenterJbjyzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenterJbjyzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUpWelfareCenterJbjyzListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_jbjyz_list, root, attachToRoot, bindingComponent);
  }
}
