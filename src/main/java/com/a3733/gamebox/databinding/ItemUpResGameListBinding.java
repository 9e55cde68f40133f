/*
 * Declares typed references to the four id'd views of item_up_res_game_list and the static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory passes this layout id to ViewDataBinding's inflateInternal or bind. That call builds the
 * concrete Impl subclass, which finds the views and hands them to the constructor, so the final
 * fields are set exactly once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_up_res_game_list, exposing the views the code looks up by id.
 */
public abstract class ItemUpResGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVersion;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is the number of
   * observable fields watched, and the Impl passes zero.
   */
  public ItemUpResGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      LinearLayout llUser,
      TextView tvUp,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.tvUp = tvUp;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<ItemUpResGameListBinding>inflateInternal(inflater, R.layout.item_up_res_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemUpResGameListBinding>inflateInternal(inflater, R.layout.item_up_res_game_list, null, false, component);
  }

  public static ItemUpResGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpResGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_up_res_game_list, or the data binding library
    // rejects it.
    return (ItemUpResGameListBinding)bind(component, view, R.layout.item_up_res_game_list);
  }
}
