/*
 * Exposes the single ImageView ivAdd of the collection list fragment layout. Static factories
 * either inflate R.layout.fragment_up_collection_list through ViewDataBinding.inflateInternal or
 * wrap an already inflated view through ViewDataBinding.bind. The forms without a component
 * argument pass DataBindingUtil's default component, and the library builds the concrete binding
 * that assigns ivAdd.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.fragment_up_collection_list, exposing the views the code looks up by id.
 */
public abstract class FragmentUpCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * ivAdd is final and set only here, from the view the subclass found at slot 1.
   */
  public FragmentUpCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
  }

  @NonNull
  public static FragmentUpCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentUpCollectionListBinding>inflateInternal(inflater, R.layout.fragment_up_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentUpCollectionListBinding>inflateInternal(inflater, R.layout.fragment_up_collection_list, null, false, component);
  }

  public static FragmentUpCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentUpCollectionListBinding)bind(component, view, R.layout.fragment_up_collection_list);
  }
}
