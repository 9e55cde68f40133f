/*
 * Exposes the single ImageView imageview of the game picture item layout. Static factories inflate
 * R.layout.item_game_pic through ViewDataBinding.inflateInternal, or wrap an already inflated item
 * through ViewDataBinding.bind. The shorter forms pass DataBindingUtil's default component, and
 * the library builds the concrete binding that assigns imageview.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_game_pic, exposing the views the code looks up by id.
 */
public abstract class ItemGamePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageview;

  /**
   * imageview is final and set only here, from the view the subclass collected at slot 1.
   */
  public ItemGamePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  @NonNull
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the item is also added
    // to root.
    return ViewDataBinding.<ItemGamePicBinding>inflateInternal(inflater, R.layout.item_game_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemGamePicBinding>inflateInternal(inflater, R.layout.item_game_pic, null, false, component);
  }

  public static ItemGamePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns for this layout id.
    return (ItemGamePicBinding)bind(component, view, R.layout.item_game_pic);
  }
}
