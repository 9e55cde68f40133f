/*
 * Butter Knife binding for SplashActivity: it looks up the ad container, ad image, skip text,
 * horizontal logo layout and two ad layouts by ID and assigns them to the activity's fields, and
 * unbind clears them again.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * @Note 启动页
 */

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups throw.
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAd, "field 'layoutAd'", ViewGroup.class);
    target.ivAD = Utils.findRequiredViewAsType(source, R.id.ivAD, "field 'ivAD'", ImageView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    target.rlLogoHor = Utils.findRequiredViewAsType(source, R.id.rlLogoHor, "field 'rlLogoHor'", RelativeLayout.class);
    target.llSplashAd = Utils.findRequiredViewAsType(source, R.id.llSplashAd, "field 'llSplashAd'", LinearLayout.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.flAd, "field 'flAd'", FrameLayout.class);
  }

  /**
   * Clears every bound field. A second call throws IllegalStateException because the first call
   * already nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAd = null;
    target.ivAD = null;
    target.tvSkip = null;
    target.rlLogoHor = null;
    target.llSplashAd = null;
    target.flAd = null;
  }
}
