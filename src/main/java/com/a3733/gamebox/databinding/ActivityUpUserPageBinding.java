/*
 * Abstract binding type for the activity_up_user_page layout that exposes fifteen child views as
 * final fields, from the app bar and ctb down to the tab layout and view pager. Two
 * ConstraintLayout groups, clSelf and clOther, each come with their own avatar ImageView and
 * nickname TextView. The subclass constructor passes in every view once. The static bind and
 * inflate overloads fetch DataBindingUtil's default component when none is given and forward to
 * deprecated overloads that bind or inflate by layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityUpUserPageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Parameters are in alphabetical order of field name, so their position says nothing about where
   * each view sits in the layout. A new view has to be added here, in the assignments and as a
   * field, all together.
   */
  public ActivityUpUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout clOther
        , androidx.constraintlayout.widget.ConstraintLayout clSelf
        , com.google.android.material.appbar.CollapsingToolbarLayout ctb
        , android.widget.ImageView ivOtherAvatar
        , android.widget.ImageView ivSelfAvatar
        , android.widget.TextView lineTop
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvFans
        , android.widget.TextView tvFocus
        , android.widget.TextView tvFollows
        , android.widget.TextView tvIp
        , android.widget.TextView tvOtherNickname
        , android.widget.TextView tvSelfNickname
        , androidx.viewpager.widget.ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clOther = clOther;
    this.clSelf = clSelf;
    this.ctb = ctb;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivSelfAvatar = ivSelfAvatar;
    this.lineTop = lineTop;
    this.tabLayout = tabLayout;
    this.tvFans = tvFans;
    this.tvFocus = tvFocus;
    this.tvFollows = tvFollows;
    this.tvIp = tvIp;
    this.tvOtherNickname = tvOtherNickname;
    this.tvSelfNickname = tvSelfNickname;
    this.viewPager = viewPager;
  }
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOther;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSelf;
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout ctb;
  @NonNull
  public final android.widget.ImageView ivOtherAvatar;
  @NonNull
  public final android.widget.ImageView ivSelfAvatar;
  @NonNull
  public final android.widget.TextView lineTop;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final android.widget.TextView tvFans;
  @NonNull
  public final android.widget.TextView tvFocus;
  @NonNull
  public final android.widget.TextView tvFollows;
  @NonNull
  public final android.widget.TextView tvIp;
  @NonNull
  public final android.widget.TextView tvOtherNickname;
  @NonNull
  public final android.widget.TextView tvSelfNickname;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  public static ActivityUpUserPageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater takes layout params from root but
    // does not add the view to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for an already inflated view, and the
    // result is cast to this type.
    return (ActivityUpUserPageBinding)bind(component, view, com.a3733.gamebox.R.layout.activity_up_user_page);
  }

  @Deprecated
  @NonNull
  public static ActivityUpUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpUserPageBinding)androidx.databinding.ViewDataBinding.<ActivityUpUserPageBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.activity_up_user_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which leaves the caller to add
    // the root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, and the component argument is forwarded as given, with null
    // allowed.
    return (ActivityUpUserPageBinding)androidx.databinding.ViewDataBinding.<ActivityUpUserPageBinding>inflateInternal(inflater, com.a3733.gamebox.R.layout.activity_up_user_page, null, false, component);
  }
}
