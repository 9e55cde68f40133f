/*
 * Gives typed access to four views of the layout_up_index_top layout: an ImageView ivArrow, a
 * plain View ivSign, a LinearLayout llTop and a TextView tvTitle. Callers get an instance through
 * the static inflate methods, which build the tree from this layout, or through bind, which wraps
 * a view already inflated from it. The public overloads supply DataBindingUtil's default component
 * and forward to deprecated overloads that take it explicitly. The fields are final and set once
 * by a subclass constructor.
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

public abstract class LayoutUpIndexTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * ivSign is typed only as View, so only View methods, such as setting visibility or background,
   * work on it without a cast.
   */
  @NonNull
  public final View ivSign;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTitle;

  public LayoutUpIndexTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, View ivSign, LinearLayout llTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivSign = ivSign;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root that gets no layout params from
    // a parent.
    return ViewDataBinding.<LayoutUpIndexTopBinding>inflateInternal(inflater, R.layout.layout_up_index_top, null, false, bindingComponent);
  }

  public static LayoutUpIndexTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpIndexTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutUpIndexTopBinding)bind(bindingComponent, view, R.layout.layout_up_index_top);
  }

  @NonNull
  public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutUpIndexTopBinding>inflateInternal(inflater, R.layout.layout_up_index_top, root, attachToRoot, bindingComponent);
  }
}
