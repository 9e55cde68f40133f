/*
 * Gives typed access to the image and text views of the item_up_my_video layout. Its static
 * factories either inflate the layout or bind to an existing tree of it. Overloads without a
 * component pass DataBindingUtil's default component to the ones that take it, which call
 * inflateInternal or the inherited bind and cast the result.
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

public abstract class ItemUpMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuality;

  /**
   * Views arrive in field order (image, delete, name, quality), which is not their slot order in
   * the mapped array, so a caller must pass each view in the position that matches its field.
   */
  public ItemUpMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvDelete, TextView tvName, TextView tvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvQuality = tvQuality;
  }

  public static ItemUpMyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpMyVideoBinding)bind(component, view, R.layout.item_up_my_video);
  }

  @Deprecated
  @NonNull
  public static ItemUpMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpMyVideoBinding)inflateInternal(inflater, R.layout.item_up_my_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is null and attachToRoot false, so the caller must add the returned root view to a parent
   * itself.
   */
  @Deprecated
  @NonNull
  public static ItemUpMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUpMyVideoBinding)inflateInternal(inflater, R.layout.item_up_my_video, null, false, component);
  }
}
