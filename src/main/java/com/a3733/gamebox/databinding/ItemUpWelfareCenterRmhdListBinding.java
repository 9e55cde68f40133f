/*
 * Gives typed access to the four views of the item_up_welfare_center_rmhd_list layout: the
 * ImageView ivImage and the TextViews ivSign, tvDate and tvTitle. Static inflate methods build the
 * tree from this layout, and bind methods wrap an existing tree. Each public overload supplies
 * DataBindingUtil's default component and delegates to a deprecated overload, which passes the
 * layout id to ViewDataBinding. All four references are final and set once by the constructor.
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

public abstract class ItemUpWelfareCenterRmhdListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * ivSign is typed TextView, so callers set its content as text.
   */
  @NonNull
  public final TextView ivSign;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes ivSign, tvDate and tvTitle in this parameter order, which differs from
   * their slot order.
   */
  public ItemUpWelfareCenterRmhdListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView ivSign, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSign = ivSign;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUpWelfareCenterRmhdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenterRmhdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUpWelfareCenterRmhdListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_rmhd_list, null, false, bindingComponent);
  }

  public static ItemUpWelfareCenterRmhdListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpWelfareCenterRmhdListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemUpWelfareCenterRmhdListBinding)bind(bindingComponent, view, R.layout.item_up_welfare_center_rmhd_list);
  }

  @NonNull
  public static ItemUpWelfareCenterRmhdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params; with true, the inflated
   * view is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemUpWelfareCenterRmhdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUpWelfareCenterRmhdListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_rmhd_list, root, attachToRoot, bindingComponent);
  }
}
