/*
 * Wires the mBanner field of a BannerHolder to the view with id banner, cast to AutoHeightBanner,
 * and clears that field on unbind.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainHomeAdapter$BannerHolder_ViewBinding implements Unbinder {
  public MainHomeAdapter.BannerHolder target;

  @UiThread
  public MainHomeAdapter$BannerHolder_ViewBinding(MainHomeAdapter.BannerHolder target,
      View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeAdapter.BannerHolder target = this.target;
    // target is cleared just below, so unbind works once and a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
