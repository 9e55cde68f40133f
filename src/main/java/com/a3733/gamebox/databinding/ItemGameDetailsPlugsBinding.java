/*
 * Gives typed access to the icon ImageView and the description and title TextViews of the game
 * details plugs item layout. Static factories inflate R.layout.item_game_details_plugs through
 * ViewDataBinding.inflateInternal, or wrap an already inflated item view through
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * one, and the library builds the concrete binding that fills the final fields.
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
 * Binding for R.layout.item_game_details_plugs, exposing the views the code looks up by id.
 */
public abstract class ItemGameDetailsPlugsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDesc and tvTitle have the same type, so only argument order tells them apart; the subclass
   * passes bindings[2] as tvDesc and bindings[3] as tvTitle.
   */
  public ItemGameDetailsPlugsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGameDetailsPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailsPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the item is also added to it.
    return ViewDataBinding.<ItemGameDetailsPlugsBinding>inflateInternal(inflater, R.layout.item_game_details_plugs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDetailsPlugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDetailsPlugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemGameDetailsPlugsBinding>inflateInternal(inflater, R.layout.item_game_details_plugs, null, false, component);
  }

  public static ItemGameDetailsPlugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDetailsPlugsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns for this layout id.
    return (ItemGameDetailsPlugsBinding)bind(component, view, R.layout.item_game_details_plugs);
  }
}
