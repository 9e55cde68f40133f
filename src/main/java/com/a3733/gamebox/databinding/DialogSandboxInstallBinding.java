/*
 * Inflates dialog_sandbox_install, or attaches to an already inflated view of it, and returns its
 * binding, which holds the tvContent text view for callers to fill. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. All of them
 * end in inflateInternal or bind with this layout id.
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
 * Binding for R.layout.dialog_sandbox_install, exposing the views the code looks up by id.
 */
public abstract class DialogSandboxInstallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes tvContent already cast from the bindings array. The field is final, so it
   * stays the same view for the life of the binding.
   */
  public DialogSandboxInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogSandboxInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSandboxInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSandboxInstallBinding>inflateInternal(inflater, R.layout.dialog_sandbox_install, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSandboxInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSandboxInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root gets no layout params from a parent and the
    // caller must add it to a window itself.
    return ViewDataBinding.<DialogSandboxInstallBinding>inflateInternal(inflater, R.layout.dialog_sandbox_install, null, false, component);
  }

  public static DialogSandboxInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSandboxInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSandboxInstallBinding)bind(component, view, R.layout.dialog_sandbox_install);
  }
}
