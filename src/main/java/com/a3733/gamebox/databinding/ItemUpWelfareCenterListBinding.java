/*
 * Gives typed access to four views of the item_up_welfare_center_list layout: a ConstraintLayout
 * clContent, an ImageView ivTop, a RecyclerView rv and a TextView tvMore. Instances come from the
 * static inflate and bind methods. The public overloads supply DataBindingUtil's default component
 * and delegate to deprecated overloads, which pass this layout's id to ViewDataBinding. The fields
 * are final and set once in the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemUpWelfareCenterListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMore;

  /**
   * The subclass in this package fills clContent from the root slot, so it is the layout's root
   * view rather than a child.
   */
  public ItemUpWelfareCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivTop, RecyclerView rv,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivTop = ivTop;
    this.rv = rv;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemUpWelfareCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUpWelfareCenterListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_list, null, false, bindingComponent);
  }

  public static ItemUpWelfareCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpWelfareCenterListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemUpWelfareCenterListBinding)bind(bindingComponent, view, R.layout.item_up_welfare_center_list);
  }

  /**
   * root may be null; when it is given with attachToRoot false, LayoutInflater uses it only to
   * build layout params for the inflated root.
   */
  @NonNull
  public static ItemUpWelfareCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUpWelfareCenterListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_list, root, attachToRoot, bindingComponent);
  }
}
