/*
 * Fills a BannerHolder's mBanner with the AutoHeightBanner found by id under the bound view;
 * unbind nulls it again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainGameLibraryAdapter$BannerHolder_ViewBinding implements Unbinder {
  public MainGameLibraryAdapter.BannerHolder holder;

  @UiThread
  public MainGameLibraryAdapter$BannerHolder_ViewBinding(MainGameLibraryAdapter.BannerHolder holder,
      View source) {
    this.holder = holder;
    holder.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameLibraryAdapter.BannerHolder holder = this.holder;
    // The holder reference is cleared before the field, so a second unbind finds null here and
    // throws instead of silently repeating.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mBanner = null;
  }
}
