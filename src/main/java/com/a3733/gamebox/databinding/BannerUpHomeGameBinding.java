/*
 * Abstract binding type for the banner_up_home_game layout that exposes seven child views as final
 * fields: two ImageViews, two TextViews, two LinearLayouts and a HorizontalScrollView. A subclass
 * constructor hands over the views. The bind and inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads, which bind or inflate
 * by the layout id and cast the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BannerUpHomeGameBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view is passed and stored once, and since every field is final, a caller cannot swap a
   * view later.
   */
  public BannerUpHomeGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivThumb
        , android.widget.LinearLayout layoutTag
        , android.widget.LinearLayout llContent
        , android.widget.HorizontalScrollView scrollViewTag
        , android.widget.TextView tvName
        , android.widget.TextView tvSubheading
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivThumb = ivThumb;
    this.layoutTag = layoutTag;
    this.llContent = llContent;
    this.scrollViewTag = scrollViewTag;
    this.tvName = tvName;
    this.tvSubheading = tvSubheading;
  }
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.ImageView ivThumb;
  @NonNull
  public final android.widget.LinearLayout layoutTag;
  @NonNull
  public final android.widget.LinearLayout llContent;
  @NonNull
  public final android.widget.HorizontalScrollView scrollViewTag;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvSubheading;

  public static BannerUpHomeGameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerUpHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root the parent's layout params without
    // attaching it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerUpHomeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (BannerUpHomeGameBinding)bind(component, view, com.a3733.gamebox.R.layout.banner_up_home_game);
  }

  @Deprecated
  @NonNull
  public static BannerUpHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BannerUpHomeGameBinding)androidx.databinding.ViewDataBinding.<BannerUpHomeGameBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.banner_up_home_game, root, attachToRoot, component);
  }

  @NonNull
  public static BannerUpHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerUpHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflater creates no layout params for the root from its layout
    // attributes.
    return (BannerUpHomeGameBinding)androidx.databinding.ViewDataBinding.<BannerUpHomeGameBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.banner_up_home_game, null, false, component);
  }
}
