/*
 * Typed handle to the views of the activity_add_sandbox_game layout, which exposes its TabLayout
 * and ViewPager as final fields. All four inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id, and the shorter ones fill in DataBindingUtil's default component. The
 * two-argument form passes no parent and attachToRoot false. bind does the same for an already
 * inflated view by casting the base class result. ActivityAddSandboxGameBindingImpl builds the
 * instance and passes both views up through the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAddSandboxGameBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields; ActivityAddSandboxGameBindingImpl passes 0
   * because it observes none.
   */
  public ActivityAddSandboxGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddSandboxGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSandboxGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSandboxGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path arrives here, or at the no-parent variant below, with the same layout id,
    // so the returned binding always wraps activity_add_sandbox_game.
    return ViewDataBinding.<ActivityAddSandboxGameBinding>inflateInternal(inflater, R.layout.activity_add_sandbox_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddSandboxGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSandboxGameBinding>inflateInternal(inflater, R.layout.activity_add_sandbox_game, null, false, component);
  }

  public static ActivityAddSandboxGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSandboxGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the base class returns for the activity_add_sandbox_game layout id to this
    // type.
    return (ActivityAddSandboxGameBinding)bind(component, view, R.layout.activity_add_sandbox_game);
  }
}
