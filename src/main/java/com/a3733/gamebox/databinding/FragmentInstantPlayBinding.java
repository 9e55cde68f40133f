/*
 * Exposes the top LinearLayout llTop and the TextView tvMore of the instant play fragment layout.
 * Static factories inflate R.layout.fragment_instant_play through ViewDataBinding.inflateInternal,
 * or wrap a view already inflated from it through ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil's default one, and the library builds the concrete
 * binding that sets the final fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.fragment_instant_play, exposing the views the code looks up by id.
 */
public abstract class FragmentInstantPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvMore;

  /**
   * The subclass must pass llTop before tvMore, matching this parameter order, whatever slot
   * numbers it uses internally.
   */
  public FragmentInstantPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.tvMore = tvMore;
  }

  @NonNull
  public static FragmentInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params; with
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentInstantPlayBinding>inflateInternal(inflater, R.layout.fragment_instant_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstantPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstantPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so no layout params are applied until the caller
    // adds the root somewhere.
    return ViewDataBinding.<FragmentInstantPlayBinding>inflateInternal(inflater, R.layout.fragment_instant_play, null, false, component);
  }

  public static FragmentInstantPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstantPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the base type
    // it returns.
    return (FragmentInstantPlayBinding)bind(component, view, R.layout.fragment_instant_play);
  }
}
