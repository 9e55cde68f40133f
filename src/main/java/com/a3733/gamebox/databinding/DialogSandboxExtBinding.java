/*
 * Inflates the dialog_sandbox_ext layout, or attaches to an already inflated view of it, and
 * returns its binding. Every overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one.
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

/**
 * Binding for R.layout.dialog_sandbox_ext; the layout has no view the code looks up by id.
 */
public abstract class DialogSandboxExtBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  public DialogSandboxExtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSandboxExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSandboxExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<DialogSandboxExtBinding>inflateInternal(inflater, R.layout.dialog_sandbox_ext, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSandboxExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSandboxExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a dialog or window itself.
    return ViewDataBinding.<DialogSandboxExtBinding>inflateInternal(inflater, R.layout.dialog_sandbox_ext, null, false, component);
  }

  public static DialogSandboxExtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSandboxExtBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSandboxExtBinding)bind(component, view, R.layout.dialog_sandbox_ext);
  }
}
