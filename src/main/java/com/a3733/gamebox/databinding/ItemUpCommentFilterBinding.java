/*
 * Holds the single filter text view of the comment filter item. The static factories inflate
 * R.layout.item_up_comment_filter or bind an existing view to it. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() and pass through to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind.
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

/**
 * Binding for R.layout.item_up_comment_filter, exposing the views the code looks up by id.
 */
public abstract class ItemUpCommentFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFilter;

  public ItemUpCommentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFilter) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ItemUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCommentFilterBinding>inflateInternal(inflater, R.layout.item_up_comment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ItemUpCommentFilterBinding>inflateInternal(inflater, R.layout.item_up_comment_filter, null, false, component);
  }

  public static ItemUpCommentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpCommentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_up_comment_filter layout; the base result is
    // cast to this type.
    return (ItemUpCommentFilterBinding)bind(component, view, R.layout.item_up_comment_filter);
  }
}
