/*
 * Binds the ranking fragment's views. The constructor finds each required view in the root, stores
 * it on the fragment, and attaches debounced click listeners to the download badge and the search
 * button that forward to fragment.onClick. It keeps those two views so that unbind can remove the
 * listeners after clearing the fragment's fields. A second unbind throws.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;

public class MainRankSjwFragment_ViewBinding implements Unbinder {
  public MainRankSjwFragment target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  public View downloadBadgeClickView;

  public View searchButtonView;

  @UiThread
  public MainRankSjwFragment_ViewBinding(final MainRankSjwFragment fragment, View source) {
    this.target = fragment;

    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    fragment.lineAppBar = Utils.findRequiredView(source, R.id.lineAppBar, "field 'lineAppBar'");
    View view;
    // One lookup serves both the field and the listener. The description names both uses in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    fragment.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    downloadBadgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClick(view);
      }
    });
    fragment.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    fragment.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    fragment.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    // The search button has no field on the fragment, so this reference is the only handle unbind
    // has on it.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRankSjwFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.lineAppBar = null;
    target.downloadBadgeView = null;
    target.ivQrCode = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    downloadBadgeClickView.setOnClickListener(null);
    downloadBadgeClickView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
