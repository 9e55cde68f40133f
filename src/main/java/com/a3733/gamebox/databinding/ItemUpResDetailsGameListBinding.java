/*
 * Declares the binding type for R.layout.item_up_res_details_game_list, exposing the line view and
 * the TextViews tvDate, tvSize and tvVersion. A subclass supplies these views through the
 * constructor. The static inflate methods create the layout, the bind methods wrap an already
 * inflated root, and both yield the concrete binding the library maps to this layout id. Overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.item_up_res_details_game_list, exposing the views the code looks up by id.
 */
public abstract class ItemUpResDetailsGameListBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * The three TextView parameters share a type, so a caller must keep the order tvDate, tvSize,
   * tvVersion. A swap would compile but put the wrong view in a field.
   */
  public ItemUpResDetailsGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      TextView tvDate,
      TextView tvSize,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only contributes layout params and does not receive the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpResDetailsGameListBinding>inflateInternal(inflater, R.layout.item_up_res_details_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root has no container params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemUpResDetailsGameListBinding>inflateInternal(inflater, R.layout.item_up_res_details_game_list, null, false, component);
  }

  public static ItemUpResDetailsGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpResDetailsGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of item_up_res_details_game_list, because the library
    // selects the binding by this layout id.
    return (ItemUpResDetailsGameListBinding)bind(component, view, R.layout.item_up_res_details_game_list);
  }
}
