/*
 * Gives typed references to the twelve views of the item_up_game_rank_list layout: a
 * ConstraintLayout, two ImageViews, a DownloadButton, a LinearLayout inside the field set with a
 * HorizontalScrollView, and six text views. Compared with ItemUpGameListBinding, it adds ivNumber
 * and tvNumber, drops llDownload and tvSubscribe, and names its ConstraintLayout clGame. A binding
 * is obtained by inflating the layout or by binding a view inflated from it. The methods without a
 * component add the default component and forward to the deprecated ones.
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

public abstract class ItemUpGameRankListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final HorizontalScrollView scrollViewTag;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlays;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters are in alphabetical order of the field names. A subclass must therefore match each
   * cast view to its slot in that order, since a wrong TextView in a same-typed position would
   * compile without error.
   */
  public ItemUpGameRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGame, DownloadButton downloadButton, ImageView ivIcon, ImageView ivNumber,
      LinearLayout layoutTag, HorizontalScrollView scrollViewTag, TextView tvDescribe,
      TextView tvDiscount, TextView tvName, TextView tvNumber, TextView tvPlays, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGame = clGame;
    this.downloadButton = downloadButton;
    this.ivIcon = ivIcon;
    this.ivNumber = ivNumber;
    this.layoutTag = layoutTag;
    this.scrollViewTag = scrollViewTag;
    this.tvDescribe = tvDescribe;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPlays = tvPlays;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so true adds the new view to root and false
    // only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGameRankListBinding>inflateInternal(inflater, R.layout.item_up_game_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<ItemUpGameRankListBinding>inflateInternal(inflater, R.layout.item_up_game_rank_list, null, false, component);
  }

  public static ItemUpGameRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGameRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to item_up_game_rank_list.
    return (ItemUpGameRankListBinding)bind(component, view, R.layout.item_up_game_rank_list);
  }
}
