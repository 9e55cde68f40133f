/*
 * Declares the seven view handles of the item_up_home_update layout: two ImageViews, two
 * LinearLayouts and three TextViews. It provides static helpers that either bind an existing view
 * or inflate a new one. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. These call ViewDataBinding
 * with R.layout.item_up_home_update and cast the result to this class.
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

public abstract class ItemUpHomeUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateText;

  /**
   * The views arrive in alphabetical order of their names, from ivIcon through tvUpdateText, and
   * each is stored in the field of the same name. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  public ItemUpHomeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSign, LinearLayout llIcon, LinearLayout llTop, TextView tvName,
      TextView tvTime, TextView tvUpdateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSign = ivSign;
    this.llIcon = llIcon;
    this.llTop = llTop;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUpdateText = tvUpdateText;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemUpHomeUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout into root's context. Whether the view is added to root depends on
   * attachToRoot.
   */
  @NonNull
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind for R.layout.item_up_home_update and casts
    // it.
    return (ItemUpHomeUpdateBinding)bind(component, view, R.layout.item_up_home_update);
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_up_home_update and builds the binding for the
    // inflated view.
    return (ItemUpHomeUpdateBinding)inflateInternal(inflater, R.layout.item_up_home_update, root, attachToRoot, component);
  }

  /**
   * Produces a detached view tree: nothing is added to a parent, and the caller must place
   * getRoot() itself.
   */
  @NonNull
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attachToRoot, the root element's layout_ attributes are
    // dropped by the inflater.
    return (ItemUpHomeUpdateBinding)inflateInternal(inflater, R.layout.item_up_home_update, null, false, component);
  }
}
