/*
 * Wires the banner holder's convenientBanner field to its ConvenientBanner view when constructed,
 * and clears that reference in unbind, following ButterKnife's Unbinder contract.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class HomeStrategyRightImageAdapter$BannerHolder_ViewBinding implements Unbinder {
  public HomeStrategyRightImageAdapter.BannerHolder target;

  @UiThread
  public HomeStrategyRightImageAdapter$BannerHolder_ViewBinding(
      HomeStrategyRightImageAdapter.BannerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // ConvenientBanner, and the message names the field.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStrategyRightImageAdapter.BannerHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
