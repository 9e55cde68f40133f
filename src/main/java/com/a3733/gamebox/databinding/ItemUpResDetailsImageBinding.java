/*
 * Declares the binding type for R.layout.item_up_res_details_image, whose only exposed view is
 * ivImage. The static inflate overloads create the layout and the bind overloads wrap an existing
 * root, both returning the library's concrete binding for this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
 * Binding for R.layout.item_up_res_details_image, exposing the views the code looks up by id.
 */
public abstract class ItemUpResDetailsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Keeps the ImageView that the subclass found and passes _localFieldCount on to ViewDataBinding.
   */
  public ItemUpResDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemUpResDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used for layout params only and the new view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpResDetailsImageBinding>inflateInternal(inflater, R.layout.item_up_res_details_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpResDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return ViewDataBinding.<ItemUpResDetailsImageBinding>inflateInternal(inflater, R.layout.item_up_res_details_image, null, false, component);
  }

  public static ItemUpResDetailsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpResDetailsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only if view came from item_up_res_details_image.
    return (ItemUpResDetailsImageBinding)bind(component, view, R.layout.item_up_res_details_image);
  }
}
