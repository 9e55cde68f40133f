/*
 * Typed handle to the activity_sandbox_input layout, exposing an EditText and a FrameLayout named
 * page. All four inflate overloads reach ViewDataBinding.inflateInternal with the
 * activity_sandbox_input layout id, and the shorter forms supply DataBindingUtil's default
 * component. The two-argument form passes no parent and attachToRoot false. bind wraps an already
 * inflated view and casts the base class result. Both ActivitySandboxInputBindingImpl and
 * ActivitySandboxInputBindingLandImpl extend this class and fill the two fields through the
 * constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivitySandboxInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout page;

  /**
   * Both subclasses pass 0 for _localFieldCount, since no field is observed.
   */
  public ActivitySandboxInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, FrameLayout page) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.page = page;
  }

  @NonNull
  public static ActivitySandboxInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and, via the two-argument form, no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySandboxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySandboxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySandboxInputBinding>inflateInternal(inflater, R.layout.activity_sandbox_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySandboxInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the overload above, so every inflate path yields a binding for
    // activity_sandbox_input.
    return ViewDataBinding.<ActivitySandboxInputBinding>inflateInternal(inflater, R.layout.activity_sandbox_input, null, false, component);
  }

  public static ActivitySandboxInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySandboxInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for the activity_sandbox_input layout id to this
    // type.
    return (ActivitySandboxInputBinding)bind(component, view, R.layout.activity_sandbox_input);
  }
}
