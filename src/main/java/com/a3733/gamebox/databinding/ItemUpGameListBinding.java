/*
 * Holds typed references to the twelve views of the item_up_game_list layout. These are a
 * ConstraintLayout, an icon ImageView, six text views, a HorizontalScrollView with a LinearLayout,
 * and a download LinearLayout holding a DownloadButton. The same layout is included inside
 * item_up_game_first_item, where this type is used as the nested binding. Callers either inflate
 * the layout or bind an existing view. The variants without a component argument supply the
 * default component and forward to the deprecated ones, which call into ViewDataBinding with
 * R.layout.item_up_game_list.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemUpGameListBinding extends ViewDataBinding {
  /**
   * The concrete binding passes its slot 0, the root view, here. So clContent is both the content
   * container and the root of the layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final HorizontalScrollView scrollViewTag;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlays;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A subclass must therefore cast each slot to the matching parameter. Swapping two
   * TextView arguments would still compile but would point fields at the wrong views.
   */
  public ItemUpGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, DownloadButton downloadButton, ImageView ivIcon,
      LinearLayout layoutTag, LinearLayout llDownload, HorizontalScrollView scrollViewTag,
      TextView tvDescribe, TextView tvDiscount, TextView tvName, TextView tvPlays, TextView tvSize,
      TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.downloadButton = downloadButton;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.llDownload = llDownload;
    this.scrollViewTag = scrollViewTag;
    this.tvDescribe = tvDescribe;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvPlays = tvPlays;
    this.tvSize = tvSize;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGameListBinding>inflateInternal(inflater, R.layout.item_up_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ItemUpGameListBinding>inflateInternal(inflater, R.layout.item_up_game_list, null, false, component);
  }

  public static ItemUpGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_up_game_list, whether inflated on its own or
    // through an include.
    return (ItemUpGameListBinding)bind(component, view, R.layout.item_up_game_list);
  }
}
