/*
 * Exposes the two text views of the item_up_draft layout and the ways to get a binding for it:
 * inflate the layout anew, or attach to a view that was already inflated from it. Each method
 * without a component argument fetches the default component and hands off to the deprecated
 * overload that takes one. Every path ends in a ViewDataBinding call keyed by
 * R.layout.item_up_draft.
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

public abstract class ItemUpDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass passes in the views it found in the inflated tree. The fields are final, so they
   * point at the same views for the whole life of the binding.
   */
  public ItemUpDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemUpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpDraftBinding>inflateInternal(inflater, R.layout.item_up_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the new view stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemUpDraftBinding>inflateInternal(inflater, R.layout.item_up_draft, null, false, component);
  }

  public static ItemUpDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_up_draft.
    return (ItemUpDraftBinding)bind(component, view, R.layout.item_up_draft);
  }
}
