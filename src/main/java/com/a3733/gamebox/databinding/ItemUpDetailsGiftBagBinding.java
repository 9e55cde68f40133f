/*
 * Holds the gift bag detail item's single tvGet text view. The static factories inflate
 * R.layout.item_up_details_gift_bag or bind a view already inflated from it. The plain overloads
 * add DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which hand off to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_up_details_gift_bag, exposing the views the code looks up by id.
 */
public abstract class ItemUpDetailsGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGet;

  public ItemUpDetailsGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGet) {
    // _localFieldCount is passed straight to the base class; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGet = tvGet;
  }

  @NonNull
  public static ItemUpDetailsGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, it only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpDetailsGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpDetailsGiftBagBinding>inflateInternal(inflater, R.layout.item_up_details_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpDetailsGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpDetailsGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemUpDetailsGiftBagBinding>inflateInternal(inflater, R.layout.item_up_details_gift_bag, null, false, component);
  }

  public static ItemUpDetailsGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpDetailsGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so view must be the root of an item_up_details_gift_bag layout.
    return (ItemUpDetailsGiftBagBinding)bind(component, view, R.layout.item_up_details_gift_bag);
  }
}
