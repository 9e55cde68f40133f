/*
 * Gives typed access to three views of the main game library fragment layout: the ImageView
 * ivSandBoxManage and the LinearLayouts ll and llSearch. Static inflate overloads create the view
 * tree from R.layout.fragment_main_up_game_library through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view already inflated from it through ViewDataBinding.bind. Overloads
 * without a component argument pass DataBindingUtil's default one, and the library supplies the
 * concrete binding that sets the final fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.fragment_main_up_game_library, exposing the views the code looks up by id.
 */
public abstract class FragmentMainUpGameLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSandBoxManage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * ll and llSearch have the same type, so only argument order tells them apart; the subclass
   * passes bindings[2] as ll and bindings[3] as llSearch.
   */
  public FragmentMainUpGameLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSandBoxManage,
      LinearLayout ll,
      LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSandBoxManage = ivSandBoxManage;
    this.ll = ll;
    this.llSearch = llSearch;
  }

  @NonNull
  public static FragmentMainUpGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainUpGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to the library with this layout's id; root and
    // attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<FragmentMainUpGameLibraryBinding>inflateInternal(inflater, R.layout.fragment_main_up_game_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainUpGameLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainUpGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentMainUpGameLibraryBinding>inflateInternal(inflater, R.layout.fragment_main_up_game_library, null, false, component);
  }

  public static FragmentMainUpGameLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainUpGameLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentMainUpGameLibraryBinding)bind(component, view, R.layout.fragment_main_up_game_library);
  }
}
