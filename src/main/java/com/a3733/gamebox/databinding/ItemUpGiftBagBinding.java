/*
 * Provides the static factories that inflate R.layout.item_up_gift_bag or bind an existing view of
 * it, returning a binding that gives access only to the root. The public overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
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

/**
 * Binding for R.layout.item_up_gift_bag; the layout has no view the code looks up by id.
 */
public abstract class ItemUpGiftBagBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class, since there are no view fields to fill.
   */
  public ItemUpGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUpGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root, which may be null, is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGiftBagBinding>inflateInternal(inflater, R.layout.item_up_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds getRoot() to its container.
    return ViewDataBinding.<ItemUpGiftBagBinding>inflateInternal(inflater, R.layout.item_up_gift_bag, null, false, component);
  }

  public static ItemUpGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_up_gift_bag layout for the cast to hold.
    return (ItemUpGiftBagBinding)bind(component, view, R.layout.item_up_gift_bag);
  }
}
