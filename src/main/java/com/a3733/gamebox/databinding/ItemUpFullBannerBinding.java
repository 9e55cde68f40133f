/*
 * Exposes the AutoHeightBanner inside the item_up_full_banner layout and offers the usual ways to
 * obtain the binding. A binding comes either from inflating that layout or from wrapping a view
 * already inflated from it. Methods without a component argument supply DataBindingUtil's default
 * component and forward, so every path ends in a ViewDataBinding call with
 * R.layout.item_up_full_banner.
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
import com.a3733.gamebox.widget.AutoHeightBanner;

public abstract class ItemUpFullBannerBinding extends ViewDataBinding {
  @NonNull
  public final AutoHeightBanner banner;

  /**
   * The banner is handed in by a subclass once the view tree has been mapped, and it is fixed from
   * then on.
   */
  public ItemUpFullBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemUpFullBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot false the view is
    // returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpFullBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpFullBannerBinding>inflateInternal(inflater, R.layout.item_up_full_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpFullBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpFullBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is returned unattached and without layout
    // params from a parent.
    return ViewDataBinding.<ItemUpFullBannerBinding>inflateInternal(inflater, R.layout.item_up_full_banner, null, false, component);
  }

  public static ItemUpFullBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpFullBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_up_full_banner.
    return (ItemUpFullBannerBinding)bind(component, view, R.layout.item_up_full_banner);
  }
}
