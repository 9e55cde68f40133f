/*
 * Typed handle to the five views of the activity_my_video layout: a scroll-to-top button, an
 * empty-state layout, a SlideRecyclerView, its FrameLayout container and a swipe-refresh wrapper.
 * The fields are final and set once in the constructor, which takes the views in alphabetical
 * order of field name. All four inflate overloads reach ViewDataBinding.inflateInternal with the
 * activity_my_video layout id, and the shorter ones supply DataBindingUtil's default component.
 * The two-argument form uses no parent and attachToRoot false. bind wraps an already inflated view
 * the same way and casts the base class result. ActivityMyVideoBindingImpl supplies the views.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SlideRecyclerView;

public abstract class ActivityMyVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnScrollToTop;

  @NonNull
  public final HMEmptyLayout emptyLayout;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final FrameLayout rvContainer;

  @NonNull
  public final HMSwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive in alphabetical order of field name, not in layout order, so callers must
   * match that order argument by argument.
   */
  public ActivityMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnScrollToTop, HMEmptyLayout emptyLayout, SlideRecyclerView recyclerView,
      FrameLayout rvContainer, HMSwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrollToTop = btnScrollToTop;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.rvContainer = rvContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, whatever the caller's component.
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoBinding>inflateInternal(inflater, R.layout.activity_my_video, null, false, component);
  }

  public static ActivityMyVideoBinding bind(@NonNull View view) {
    // For an already inflated view; supplies the default component and lets the overload below
    // cast the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class returns for the activity_my_video layout id to this type.
    return (ActivityMyVideoBinding)bind(component, view, R.layout.activity_my_video);
  }
}
