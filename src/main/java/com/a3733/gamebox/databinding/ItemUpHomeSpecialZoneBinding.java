/*
 * Holds the three view handles of the item_up_home_special_zone layout: an icon ImageView plus
 * discount and name TextViews. It offers static bind and inflate entry points for the layout. The
 * plain overloads supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal with the layout id and cast the
 * result to this class.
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

public abstract class ItemUpHomeSpecialZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views unchanged after ViewDataBinding records the component, the root and the
   * count of observed fields.
   */
  public ItemUpHomeSpecialZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDiscount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
  }

  /**
   * Creates a binding for a view already inflated from this layout.
   */
  public static ItemUpHomeSpecialZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root may still be given so that its layout parameters are applied
   * to the inflated view.
   */
  @NonNull
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeSpecialZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Keys the lookup on R.layout.item_up_home_special_zone and casts the returned binding.
    return (ItemUpHomeSpecialZoneBinding)bind(component, view, R.layout.item_up_home_special_zone);
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpHomeSpecialZoneBinding)inflateInternal(inflater, R.layout.item_up_home_special_zone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and its root layout_ attributes are
   * ignored.
   */
  @NonNull
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false as parent and attach flag gives the same detached result as the
    // one-argument inflate.
    return (ItemUpHomeSpecialZoneBinding)inflateInternal(inflater, R.layout.item_up_home_special_zone, null, false, component);
  }
}
