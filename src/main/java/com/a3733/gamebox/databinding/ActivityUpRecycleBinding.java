/*
 * Abstract binding type for the activity_up_recycle layout that exposes no child views, only
 * static factory methods. The bind and inflate overloads that take no component look up
 * DataBindingUtil's default component and pass it to the matching deprecated overload. That
 * overload does the work by layout id through ViewDataBinding.bind or inflateInternal and casts
 * the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityUpRecycleBinding extends androidx.databinding.ViewDataBinding {
  public ActivityUpRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public static ActivityUpRecycleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (ActivityUpRecycleBinding)bind(component, view, com.a3733.gamebox.R.layout.activity_up_recycle);
  }

  @Deprecated
  @NonNull
  public static ActivityUpRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpRecycleBinding)androidx.databinding.ViewDataBinding.<ActivityUpRecycleBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.activity_up_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return (ActivityUpRecycleBinding)androidx.databinding.ViewDataBinding.<ActivityUpRecycleBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.activity_up_recycle, null, false, component);
  }
}
