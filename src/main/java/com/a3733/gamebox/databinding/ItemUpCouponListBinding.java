/*
 * Holds the coupon list row's container, progress bar and four text views as final fields. The
 * static factories inflate R.layout.item_up_coupon_list or bind an existing view to it. The public
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that take the component explicitly. The concrete subclass passes the
 * looked-up views into the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_up_coupon_list, exposing the views the code looks up by id.
 */
public abstract class ItemUpCouponListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  /**
   * The row's progress bar; nothing in this class sets its value.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDoorSill;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvRemain;

  /**
   * Parameter order matches the subclass's slot order: cl, progressBar, tvAmount, tvDoorSill,
   * tvLimit, tvRemain. Swapping two of the TextView arguments would still compile but would put
   * text in the wrong view.
   */
  public ItemUpCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl,
      ProgressBar progressBar,
      TextView tvAmount,
      TextView tvDoorSill,
      TextView tvLimit,
      TextView tvRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvDoorSill = tvDoorSill;
    this.tvLimit = tvLimit;
    this.tvRemain = tvRemain;
  }

  @NonNull
  public static ItemUpCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller is left to add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCouponListBinding>inflateInternal(inflater, R.layout.item_up_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so getRoot() must be added to a container
    // by the caller.
    return ViewDataBinding.<ItemUpCouponListBinding>inflateInternal(inflater, R.layout.item_up_coupon_list, null, false, component);
  }

  public static ItemUpCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must be the root of an inflated item_up_coupon_list
    // layout.
    return (ItemUpCouponListBinding)bind(component, view, R.layout.item_up_coupon_list);
  }
}
