/*
 * Gives the fragment_up_recycler layout a binding type with no view handles, only bind and inflate
 * entry points. The public overloads add DataBindingUtil's default component and forward to
 * deprecated ones, which pass R.layout.fragment_up_recycler to ViewDataBinding and cast the
 * result.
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

public abstract class FragmentUpRecyclerBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the base class's getRoot() is the only view a caller gets from this
   * type.
   */
  public FragmentUpRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The result is cast to this type, so the view should be the root of a fragment_up_recycler
   * tree.
   */
  public static FragmentUpRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpRecyclerBinding)bind(component, view, R.layout.fragment_up_recycler);
  }

  @Deprecated
  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (FragmentUpRecyclerBinding)inflateInternal(inflater, R.layout.fragment_up_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUpRecyclerBinding)inflateInternal(inflater, R.layout.fragment_up_recycler, null, false, component);
  }
}
