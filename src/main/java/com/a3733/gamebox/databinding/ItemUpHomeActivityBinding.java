/*
 * Declares the binding type for R.layout.item_up_home_activity, exposing the thumbnail ImageView
 * and the three TextViews tvName, tvTime and tvViews. The static inflate methods create the layout
 * and the bind methods wrap an existing root. In both cases the concrete binding comes from the
 * data binding library, keyed by the layout id. The overloads without a component argument fill it
 * in with DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts.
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

/**
 * Binding for R.layout.item_up_home_activity, exposing the views the code looks up by id.
 */
public abstract class ItemUpHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViews;

  /**
   * Only assigns fields. The views arrive already resolved from the subclass, and _localFieldCount
   * is passed up to ViewDataBinding.
   */
  public ItemUpHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb,
      TextView tvName,
      TextView tvTime,
      TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the inflated view takes layout params from root but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpHomeActivityBinding>inflateInternal(inflater, R.layout.item_up_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ItemUpHomeActivityBinding>inflateInternal(inflater, R.layout.item_up_home_activity, null, false, component);
  }

  public static ItemUpHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view was inflated from item_up_home_activity.
    return (ItemUpHomeActivityBinding)bind(component, view, R.layout.item_up_home_activity);
  }
}
