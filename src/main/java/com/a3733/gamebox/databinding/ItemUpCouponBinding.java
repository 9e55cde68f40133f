/*
 * Exposes the coupon item's icon, coupon list and two text views as final fields, which the
 * subclass constructor fills. The static methods obtain the binding by inflating
 * R.layout.item_up_coupon, with or without a parent, or by binding a view already inflated from
 * it. Each public overload adds DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload that does the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_up_coupon, exposing the views the code looks up by id.
 */
public abstract class ItemUpCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * The list inside the item; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemUpCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      RecyclerView rvCoupon,
      TextView tvContent,
      TextView tvTitle) {
    // The base class receives the root view and the count of observable fields; the four views are
    // stored after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvCoupon = rvCoupon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false, it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCouponBinding>inflateInternal(inflater, R.layout.item_up_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemUpCouponBinding>inflateInternal(inflater, R.layout.item_up_coupon, null, false, component);
  }

  public static ItemUpCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, so view must come from item_up_coupon.
    return (ItemUpCouponBinding)bind(component, view, R.layout.item_up_coupon);
  }
}
