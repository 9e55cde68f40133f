/*
 * Holds a single TextView handle, tvCategory, for the item_up_index_category_list layout, along
 * with the usual static bind and inflate entry points. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call deprecated variants. Those go through
 * ViewDataBinding with the layout id and cast the result to this class.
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

public abstract class ItemUpIndexCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * Stores tvCategory as given after ViewDataBinding records the component, the root and the count
   * of observed fields.
   */
  public ItemUpIndexCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  /**
   * Binds an already-inflated view of this layout with the default component.
   */
  public static ItemUpIndexCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the new row is added to root. Otherwise a non-null root only lends
   * its layout parameters.
   */
  @NonNull
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpIndexCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.item_up_index_category_list and casts it to this class.
    return (ItemUpIndexCategoryListBinding)bind(component, view, R.layout.item_up_index_category_list);
  }

  @Deprecated
  @NonNull
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpIndexCategoryListBinding)inflateInternal(inflater, R.layout.item_up_index_category_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are ignored by the inflater.
    return (ItemUpIndexCategoryListBinding)inflateInternal(inflater, R.layout.item_up_index_category_list, null, false, component);
  }
}
