/*
 * Exposes the icon, the gift-bag container and two text views of the item_online_gift_bag layout,
 * together with the static factories that produce the binding. inflate builds the views from
 * R.layout.item_online_gift_bag and binds them in one call, and bind adopts a view tree that
 * already exists. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates, so any change to how binding happens belongs in the overloads that take a component.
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

/**
 * Binding for R.layout.item_online_gift_bag, exposing the views the code looks up by id.
 */
public abstract class ItemOnlineGiftBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llGiftBag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * The four views arrive in the same order as the fields; the subclass casts them from its
   * bindings array before they reach this constructor, and each is assigned once to a final field.
   */
  public ItemOnlineGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      LinearLayout llGiftBag,
      TextView tvContent,
      TextView tvGameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llGiftBag = llGiftBag;
    this.tvContent = tvContent;
    this.tvGameTitle = tvGameTitle;
  }

  @NonNull
  public static ItemOnlineGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineGiftBagBinding>inflateInternal(inflater, R.layout.item_online_gift_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no layout parameters from a container until
    // the caller adds it somewhere; the returned binding is never attached by this call.
    return ViewDataBinding.<ItemOnlineGiftBagBinding>inflateInternal(inflater, R.layout.item_online_gift_bag, null, false, component);
  }

  public static ItemOnlineGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnlineGiftBagBinding)bind(component, view, R.layout.item_online_gift_bag);
  }
}
