/*
 * Holds the handles for the fragment_up_res_details screen: twenty-nine plain views plus three
 * bindings of the shared item_up_portrait_list layout. The constructor copies its arguments into
 * final fields in declaration order. Which tree position each argument comes from is decided by
 * the caller. Instances come from bind or inflate: the public overloads supply DataBindingUtil's
 * default component, and the deprecated ones pass R.layout.fragment_up_res_details to
 * ViewDataBinding and cast the result.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public abstract class FragmentUpResDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final ConstraintLayout clSay;

  /**
   * Kept as its concrete DownloadButton type, so its own methods are reachable without a cast.
   */
  @NonNull
  public final DownloadButton downloadButtonSmall;

  /**
   * An ExpandableTextView from the expandabletextview library; etvArrow, etvContent and etvHint
   * are separate handles passed in beside it.
   */
  @NonNull
  public final ExpandableTextView etv;

  @NonNull
  public final ImageView etvArrow;

  @NonNull
  public final TextView etvContent;

  @NonNull
  public final TextView etvHint;

  /**
   * This binding adds no children to this FrameLayout; whatever it shows is placed there by
   * callers.
   */
  @NonNull
  public final FrameLayout expressAdContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Typed as a plain View, so ImageView methods need a cast.
   */
  @NonNull
  public final View ivSign;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final TextView lineTop;

  @NonNull
  public final LinearLayout llCharacteristic;

  @NonNull
  public final LinearLayout llSource;

  /**
   * otherShare, plugs and sameResource share the type ItemUpPortraitListBinding: three instances
   * of one layout, told apart only by field.
   */
  @NonNull
  public final ItemUpPortraitListBinding otherShare;

  @NonNull
  public final ItemUpPortraitListBinding plugs;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; callers must supply both.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ItemUpPortraitListBinding sameResource;

  @NonNull
  public final TextView tvCharacteristic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpNickname;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow field order, which is alphabetical by name, not layout order. Many share the
   * TextView type, so passing two in swapped positions still compiles but binds the wrong views.
   */
  public FragmentUpResDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnFocus, ConstraintLayout clSay,
      DownloadButton downloadButtonSmall, ExpandableTextView etv, ImageView etvArrow,
      TextView etvContent, TextView etvHint, FrameLayout expressAdContainer, ImageView ivAvatar,
      ImageView ivGameIcon, View ivSign, LinearLayout layoutHint, TextView lineTop,
      LinearLayout llCharacteristic, LinearLayout llSource, ItemUpPortraitListBinding otherShare,
      ItemUpPortraitListBinding plugs, RecyclerView rvImage, ItemUpPortraitListBinding sameResource,
      TextView tvCharacteristic, TextView tvDate, TextView tvFans, TextView tvFollows,
      TextView tvGameName, TextView tvNote, TextView tvPermission, TextView tvPrivacy,
      TextView tvSize, TextView tvTitle, TextView tvUpNickname, TextView tvUserName,
      TextView tvVersion) {
    // _localFieldCount sets the number of observable slots; the subclass passes 3, one per
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocus = btnFocus;
    this.clSay = clSay;
    this.downloadButtonSmall = downloadButtonSmall;
    this.etv = etv;
    this.etvArrow = etvArrow;
    this.etvContent = etvContent;
    this.etvHint = etvHint;
    this.expressAdContainer = expressAdContainer;
    this.ivAvatar = ivAvatar;
    this.ivGameIcon = ivGameIcon;
    this.ivSign = ivSign;
    this.layoutHint = layoutHint;
    this.lineTop = lineTop;
    this.llCharacteristic = llCharacteristic;
    this.llSource = llSource;
    this.otherShare = otherShare;
    this.plugs = plugs;
    this.rvImage = rvImage;
    this.sameResource = sameResource;
    this.tvCharacteristic = tvCharacteristic;
    this.tvDate = tvDate;
    this.tvFans = tvFans;
    this.tvFollows = tvFollows;
    this.tvGameName = tvGameName;
    this.tvNote = tvNote;
    this.tvPermission = tvPermission;
    this.tvPrivacy = tvPrivacy;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvUpNickname = tvUpNickname;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  /**
   * The library result is cast to this type, so the view should be the root of a
   * fragment_up_res_details tree.
   */
  public static FragmentUpResDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpResDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the other overloads, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpResDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpResDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpResDetailsBinding)bind(component, view, R.layout.fragment_up_res_details);
  }

  @Deprecated
  @NonNull
  public static FragmentUpResDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout params.
    return (FragmentUpResDetailsBinding)inflateInternal(inflater, R.layout.fragment_up_res_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUpResDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // All inflate overloads end here or at the overload above, with the layout id fixed to
    // fragment_up_res_details.
    return (FragmentUpResDetailsBinding)inflateInternal(inflater, R.layout.fragment_up_res_details, null, false, component);
  }
}
