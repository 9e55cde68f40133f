/*
 * Gives typed access to the icon image and the name text of the item_instant_play layout, plus the
 * static ways to obtain the binding. inflate creates the views from R.layout.item_instant_play and
 * binds them, and bind wraps a tree that was already inflated. The short overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component, which
 * hold the only real work.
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
 * Binding for R.layout.item_instant_play, exposing the views the code looks up by id.
 */
public abstract class ItemInstantPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass supplies ivIcon and tvName from the array slots it maps by id; both fields are
   * final and set only here.
   */
  public ItemInstantPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ItemInstantPlayBinding>inflateInternal(inflater, R.layout.item_instant_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstantPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstantPlayBinding>inflateInternal(inflater, R.layout.item_instant_play, null, false, component);
  }

  public static ItemInstantPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstantPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstantPlayBinding)bind(component, view, R.layout.item_instant_play);
  }
}
