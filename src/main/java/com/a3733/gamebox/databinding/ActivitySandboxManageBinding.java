/*
 * Typed handle to the activity_sandbox_manage layout. It exposes a LinearLayout named llBottom and
 * three TextViews named tvClearData, tvDeleteApp and tvSelectAll as final fields set once in the
 * constructor, in that alphabetical order. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with the activity_sandbox_manage layout id, and the shorter ones
 * supply DataBindingUtil's default component. The two-argument form uses no parent and
 * attachToRoot false. bind wraps a view that is already inflated, going through the base class
 * lookup and casting its result to this type.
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

public abstract class ActivitySandboxManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvDeleteApp;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The views arrive in alphabetical order of field name, so a subclass must pass them in exactly
   * that order.
   */
  public ActivitySandboxManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, TextView tvClearData, TextView tvDeleteApp,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvClearData = tvClearData;
    this.tvDeleteApp = tvDeleteApp;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static ActivitySandboxManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and, through the two-argument overload, no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySandboxManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySandboxManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, whatever component is supplied.
    return ViewDataBinding.<ActivitySandboxManageBinding>inflateInternal(inflater, R.layout.activity_sandbox_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySandboxManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller receives a detached root view to add itself.
    return ViewDataBinding.<ActivitySandboxManageBinding>inflateInternal(inflater, R.layout.activity_sandbox_manage, null, false, component);
  }

  public static ActivitySandboxManageBinding bind(@NonNull View view) {
    // For an already inflated view; supplies the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySandboxManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for the activity_sandbox_manage layout id to this
    // type.
    return (ActivitySandboxManageBinding)bind(component, view, R.layout.activity_sandbox_manage);
  }
}
