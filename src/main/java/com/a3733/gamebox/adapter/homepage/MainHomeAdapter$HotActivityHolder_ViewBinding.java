/*
 * Wires four views of a HotActivityHolder (root, title, subtitle and banner), found by id and
 * cast. It clears them on unbind, which may run only once.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;

public class MainHomeAdapter$HotActivityHolder_ViewBinding implements Unbinder {
  public MainHomeAdapter.HotActivityHolder target;

  @UiThread
  public MainHomeAdapter$HotActivityHolder_ViewBinding(
      MainHomeAdapter.HotActivityHolder target, View source) {
    this.target = target;

    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    // Id banner fills the mBanner field as an AutoHeightBanner; a missing id or a different class
    // throws IllegalStateException naming the field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", AutoHeightBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeAdapter.HotActivityHolder target = this.target;
    // If an earlier unbind already set target to null, this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoot = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.mBanner = null;
  }
}
