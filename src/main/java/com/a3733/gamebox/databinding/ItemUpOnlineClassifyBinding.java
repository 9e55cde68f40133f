/*
 * Gives typed access to the tvCate text view of the item_up_online_classify layout and provides
 * static factories that inflate that layout or bind to an existing tree of it. Overloads without a
 * component use DataBindingUtil's default component. The ones with a component call
 * inflateInternal or the inherited bind and cast the result to this type.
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

public abstract class ItemUpOnlineClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCate;

  /**
   * tvCate is the only view reference, supplied by the caller after lookup; no other view of the
   * layout is reachable through this class.
   */
  public ItemUpOnlineClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCate = tvCate;
  }

  public static ItemUpOnlineClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpOnlineClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpOnlineClassifyBinding)bind(component, view, R.layout.item_up_online_classify);
  }

  @Deprecated
  @NonNull
  public static ItemUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpOnlineClassifyBinding)inflateInternal(inflater, R.layout.item_up_online_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpOnlineClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (ItemUpOnlineClassifyBinding)inflateInternal(inflater, R.layout.item_up_online_classify, null, false, component);
  }
}
