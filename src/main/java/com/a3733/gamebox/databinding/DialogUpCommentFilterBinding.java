/*
 * Inflates dialog_up_comment_filter, or attaches to an already inflated view of it, and returns
 * its binding. The binding holds two RecyclerViews, rvDevice and rvOrder, and two text views,
 * tvCancel and tvSure. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms. Each one ends in inflateInternal or bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.dialog_up_comment_filter, exposing the views the code looks up by id.
 */
public abstract class DialogUpCommentFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Views arrive in the order rvDevice, rvOrder, tvCancel, tvSure, and the subclass must keep that
   * order when it casts them from the bindings array. Swapping two views of the same type would
   * bind the wrong view without any error.
   */
  public DialogUpCommentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevice,
      RecyclerView rvOrder,
      TextView tvCancel,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.rvOrder = rvOrder;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return ViewDataBinding.<DialogUpCommentFilterBinding>inflateInternal(inflater, R.layout.dialog_up_comment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpCommentFilterBinding>inflateInternal(inflater, R.layout.dialog_up_comment_filter, null, false, component);
  }

  public static DialogUpCommentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpCommentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpCommentFilterBinding)bind(component, view, R.layout.dialog_up_comment_filter);
  }
}
