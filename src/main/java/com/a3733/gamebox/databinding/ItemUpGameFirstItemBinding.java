/*
 * Gives entry points to the item_up_game_first_item layout, which has no view fields of its own
 * here. The part of it that matters is the included item_up_game_list, whose binding the concrete
 * subclass holds and drives. Callers either inflate the layout or bind a view already built from
 * it. The variants without a component add the default component and forward.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpGameFirstItemBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are taken, because no views are handed up to
   * this type.
   */
  public ItemUpGameFirstItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUpGameFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through. With true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGameFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGameFirstItemBinding>inflateInternal(inflater, R.layout.item_up_game_first_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpGameFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGameFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned view has no parent and no parent
    // layout params.
    return ViewDataBinding.<ItemUpGameFirstItemBinding>inflateInternal(inflater, R.layout.item_up_game_first_item, null, false, component);
  }

  public static ItemUpGameFirstItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGameFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to item_up_game_first_item.
    return (ItemUpGameFirstItemBinding)bind(component, view, R.layout.item_up_game_first_item);
  }
}
