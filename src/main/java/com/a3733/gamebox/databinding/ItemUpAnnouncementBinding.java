/*
 * Gives typed access to the content and name text views of the item_up_announcement layout, plus
 * the static factories for the binding. The inflate overloads create the tree from
 * R.layout.item_up_announcement and map it at once, and bind maps a tree that is already inflated.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to those that take
 * one, which call inflateInternal or the base bind.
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
 * Binding for R.layout.item_up_announcement, exposing the views the code looks up by id.
 */
public abstract class ItemUpAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Both text views are final and assigned only here, from values the subclass reads out of its
   * bindings array.
   */
  public ItemUpAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpAnnouncementBinding>inflateInternal(inflater, R.layout.item_up_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root gets no layout parameters from a
    // container and the caller must attach the returned root itself.
    return ViewDataBinding.<ItemUpAnnouncementBinding>inflateInternal(inflater, R.layout.item_up_announcement, null, false, component);
  }

  public static ItemUpAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpAnnouncementBinding)bind(component, view, R.layout.item_up_announcement);
  }
}
