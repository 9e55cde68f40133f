/*
 * Holds the progress bar and the four text views of the item_online_gift_bag_list layout, plus the
 * static ways to create or attach the binding. The inflate overloads inflate
 * R.layout.item_online_gift_bag_list and map its views in one step, while bind maps the views of a
 * tree that is already inflated. The overloads without a component read
 * DataBindingUtil.getDefaultComponent() and pass it on, so each pair ends in the same call.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_online_gift_bag_list, exposing the views the code looks up by id.
 */
public abstract class ItemOnlineGiftBagListBinding extends ViewDataBinding {
  /**
   * progressBar and the four TextView fields below are final, so the constructor sets each of them
   * once and they are never reassigned; a caller may keep them for the binding's whole life.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTitle;

  public ItemOnlineGiftBagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView tvDescribe,
      TextView tvGet,
      TextView tvRemain,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvDescribe = tvDescribe;
    this.tvGet = tvGet;
    this.tvRemain = tvRemain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOnlineGiftBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineGiftBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineGiftBagListBinding>inflateInternal(inflater, R.layout.item_online_gift_bag_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineGiftBagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineGiftBagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineGiftBagListBinding>inflateInternal(inflater, R.layout.item_online_gift_bag_list, null, false, component);
  }

  public static ItemOnlineGiftBagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineGiftBagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view's tree for R.layout.item_online_gift_bag_list and casts the result to
    // this type; the view is expected to be that layout's root.
    return (ItemOnlineGiftBagListBinding)bind(component, view, R.layout.item_online_gift_bag_list);
  }
}
