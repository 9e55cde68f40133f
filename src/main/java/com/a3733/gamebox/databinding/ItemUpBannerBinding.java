/*
 * Holds the banner item's views as final fields, which the concrete subclass fills through the
 * constructor. The static factories either inflate R.layout.item_up_banner or attach to a view
 * already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or bind with a
 * component, and the shorter ones fill in DataBindingUtil.getDefaultComponent().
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

/**
 * Binding for R.layout.item_up_banner, exposing the views the code looks up by id.
 */
public abstract class ItemUpBannerBinding extends ViewDataBinding {
  @NonNull
  public final AutoHeightBanner banner;

  /**
   * The included top section is kept as its own binding object rather than a plain view, so its
   * views are reached through layoutTop.
   */
  @NonNull
  public final LayoutUpIndexTopBinding layoutTop;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  public ItemUpBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightBanner banner,
      LayoutUpIndexTopBinding layoutTop,
      LinearLayout ll,
      LinearLayout llContent) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutTop = layoutTop;
    this.ll = ll;
    this.llContent = llContent;
  }

  @NonNull
  public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpBannerBinding>inflateInternal(inflater, R.layout.item_up_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ItemUpBannerBinding>inflateInternal(inflater, R.layout.item_up_banner, null, false, component);
  }

  public static ItemUpBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_up_banner layout; the base result is cast to
    // this type.
    return (ItemUpBannerBinding)bind(component, view, R.layout.item_up_banner);
  }
}
