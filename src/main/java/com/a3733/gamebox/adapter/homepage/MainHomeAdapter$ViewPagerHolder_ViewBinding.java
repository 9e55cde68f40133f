/*
 * Wires eight views of a ViewPagerHolder, found by id in its item view and cast, and unhooks them.
 * Unlike the GameListHolder binding, it has no rvRoot or tvSubTitle, and its indicator is a plain
 * LinearLayout rather than a RectangleIndicator. unbind drops the holder, then nulls the same
 * eight fields, and may run once.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeAdapter$ViewPagerHolder_ViewBinding implements Unbinder {
  public MainHomeAdapter.ViewPagerHolder target;

  @UiThread
  public MainHomeAdapter$ViewPagerHolder_ViewBinding(MainHomeAdapter.ViewPagerHolder target,
      View source) {
    this.target = target;

    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // viewPager must be an androidx ViewPager; a missing id or another class throws
    // IllegalStateException naming the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // indicator here is a LinearLayout, so this id must hold a LinearLayout or a subclass in this
    // holder's layout.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.llCollectLayout, "field 'llCollectLayout'", LinearLayout.class);
    target.llViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.llViewPagerLayout, "field 'llViewPagerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeAdapter.ViewPagerHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.indicator = null;
    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.llCollectLayout = null;
    target.llViewPagerLayout = null;
  }
}
