/*
 * Wires eight views of a GridRecommendHolder, found by id in its item view and cast, and unhooks
 * them. Its header fields match the other home holders. The rest are a container, a
 * LabelActionLayout, a second LinearLayout and a ConvenientBanner. unbind, callable once, nulls
 * all eight.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.action.LabelActionLayout;

public class MainHomeAdapter$GridRecommendHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a later unbind throw.
   */
  public MainHomeAdapter.GridRecommendHolder target;

  @UiThread
  public MainHomeAdapter$GridRecommendHolder_ViewBinding(
      MainHomeAdapter.GridRecommendHolder target, View source) {
    this.target = target;

    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.labelActionLayout = Utils.findRequiredViewAsType(source, R.id.labelActionLayout, "field 'labelActionLayout'", LabelActionLayout.class);
    // flViewPagerLayout is cast to LinearLayout, so the layout must use a LinearLayout or a
    // subclass under this id.
    target.flViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.flViewPagerLayout, "field 'flViewPagerLayout'", LinearLayout.class);
    // ConvenientBanner comes from cn.melsavio.libraries.widget.convenientbanner; a missing id or
    // another class throws IllegalStateException naming the field.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeAdapter.GridRecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoot = null;
    target.llMore = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.layoutContainer = null;
    target.labelActionLayout = null;
    target.flViewPagerLayout = null;
    target.convenientBanner = null;
  }
}
