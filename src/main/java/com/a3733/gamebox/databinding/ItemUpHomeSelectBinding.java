/*
 * Holds the view handles for the item_up_home_select layout and offers static ways to obtain a
 * binding for it. The constructor stores eight views, among them a DownloadButton, in final
 * fields; a subclass fills these after finding the views in the layout. Each bind or inflate
 * overload that takes no component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin calls the ViewDataBinding helper with
 * R.layout.item_up_home_select and casts the result to this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemUpHomeSelectBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final HorizontalScrollView scrollViewTag;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  public ItemUpHomeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton downloadButton, ImageView ivIcon, ImageView ivThumb, LinearLayout layoutTag,
      HorizontalScrollView scrollViewTag, TextView tvDownloads, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.ivIcon = ivIcon;
    this.ivThumb = ivThumb;
    this.layoutTag = layoutTag;
    this.scrollViewTag = scrollViewTag;
    this.tvDownloads = tvDownloads;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ItemUpHomeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new layout is added to root. With false, a non-null root only
   * supplies the layout parameters.
   */
  @NonNull
  public static ItemUpHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding.bind, keyed by R.layout.item_up_home_select,
    // then narrows it to this class.
    return (ItemUpHomeSelectBinding)bind(component, view, R.layout.item_up_home_select);
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout inflateInternal inflates before the binding
    // is built.
    return (ItemUpHomeSelectBinding)inflateInternal(inflater, R.layout.item_up_home_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result. The caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ItemUpHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the root element's layout_ attributes have no parent to apply to and
    // are ignored by the inflater.
    return (ItemUpHomeSelectBinding)inflateInternal(inflater, R.layout.item_up_home_select, null, false, component);
  }
}
