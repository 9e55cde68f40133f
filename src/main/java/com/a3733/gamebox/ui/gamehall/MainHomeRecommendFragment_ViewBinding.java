/*
 * Binds the recommend fragment's views into its fields and releases them later. The constructor
 * looks up each view by id in the inflated root view and casts it to the field's type.
 * ButterKnife's Utils throws an IllegalStateException, naming the field in its message, when an id
 * is missing or has the wrong type. unbind then nulls every one of those fields, and may be called
 * only once per binding.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainHomeRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so a second unbind can be detected.
   */
  public MainHomeRecommendFragment target;

  @UiThread
  public MainHomeRecommendFragment_ViewBinding(MainHomeRecommendFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    // Looked up without a type check, so any View subclass is accepted for this field.
    target.fabService = Utils.findRequiredView(source, R.id.fabService, "field 'fabService'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    target.ivLimitWelfareCertification = Utils.findRequiredViewAsType(source, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification'", ImageView.class);
    target.ivFirstReceiveCoupon = Utils.findRequiredViewAsType(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    target.ivUserRegression = Utils.findRequiredViewAsType(source, R.id.ivUserRegression, "field 'ivUserRegression'", ImageView.class);
    target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'", LinearLayout.class);
    // The field name differs from its layout id, so a rename must change both places.
    target.ivSvipBtn = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvipBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeRecommendFragment target = this.target;
    // A second unbind finds the target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the fragment no longer holds views from a destroyed view
    // hierarchy.
    target.mBanner = null;
    target.ivBg = null;
    target.header = null;
    target.fabService = null;
    target.rootLayout = null;
    target.ivLimitWelfareCertification = null;
    target.ivFirstReceiveCoupon = null;
    target.ivUserRegression = null;
    target.llWelfareEnter = null;
    target.ivSvipBtn = null;
  }
}
