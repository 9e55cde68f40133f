/*
 * Declares the binding type for R.layout.item_up_home_news, exposing sixteen views: three
 * ConstraintLayouts, a CardView, two plain Views, four TextViews, three ImageViews and two
 * LinearLayouts. A subclass passes all of them in through one long constructor. The static
 * factories either inflate the layout or wrap an existing root, and the library returns the
 * concrete subclass keyed by the layout id. Every overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(), so changing the inflation
 * path means changing only the two inflateInternal calls and the bind call.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_up_home_news, exposing the views the code looks up by id.
 */
public abstract class ItemUpHomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecentlyPlay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRecentlyPlay;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llRecentlyPlay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the same alphabetical order as the fields. A subclass must pass its views in
   * exactly this order, because adjacent parameters share types (for example clRecentlyPlay, clTop
   * and clUpdate are all ConstraintLayouts), so a swapped argument would still compile but put the
   * wrong view in a field.
   */
  public ItemUpHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecentlyPlay,
      ConstraintLayout clTop,
      ConstraintLayout clUpdate,
      CardView cvIcon,
      View divideLine,
      TextView downloadBtn,
      ImageView ivClose,
      ImageView ivMore,
      ImageView ivRecentlyPlay,
      View line,
      LinearLayout ll,
      LinearLayout llRecentlyPlay,
      TextView tvDesc,
      TextView tvName,
      TextView tvSize,
      TextView tvVersion) {
    // Only _localFieldCount reaches ViewDataBinding. The sixteen views are stored in final fields
    // and never replaced afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecentlyPlay = clRecentlyPlay;
    this.clTop = clTop;
    this.clUpdate = clUpdate;
    this.cvIcon = cvIcon;
    this.divideLine = divideLine;
    this.downloadBtn = downloadBtn;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivRecentlyPlay = ivRecentlyPlay;
    this.line = line;
    this.ll = ll;
    this.llRecentlyPlay = llRecentlyPlay;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the new view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_up_home_news and returns the binding the library creates for
    // that layout id, cast to this type.
    return ViewDataBinding.<ItemUpHomeNewsBinding>inflateInternal(inflater, R.layout.item_up_home_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no container layout params.
    return ViewDataBinding.<ItemUpHomeNewsBinding>inflateInternal(inflater, R.layout.item_up_home_news, null, false, component);
  }

  public static ItemUpHomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_up_home_news, since the library picks the binding
    // class from this layout id.
    return (ItemUpHomeNewsBinding)bind(component, view, R.layout.item_up_home_news);
  }
}
