/*
 * Connects the gift tab's views to CwbGameDetailGiftFragment. The constructor finds the tip text,
 * the sub-account text and row, and the tab layout in the source view, and assigns them to the
 * fragment. The tip and the row each get a debouncing listener that forwards to the fragment's
 * onClick. unbind clears those fields and listeners and throws if it is called a second time.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class CwbGameDetailGiftFragment_ViewBinding implements Unbinder {
  public CwbGameDetailGiftFragment target;

  /**
   * The tip and row views are also kept here so unbind can detach their listeners after nulling
   * the fragment's fields.
   */
  public View TtvTip;

  public View TrlXiaoHao;

  @UiThread
  public CwbGameDetailGiftFragment_ViewBinding(final CwbGameDetailGiftFragment target, View source) {
    this.target = target;

    // One variable is reused for each clickable view in turn. The fields above keep the
    // references.
    View tv;
    tv = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(tv, R.id.tvTip, "field 'tvTip'", TextView.class);
    TtvTip = tv;
    // The tip and the row have separate listener objects, but both call the same onClick, which
    // must tell them apart by view id.
    tv.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    tv = Utils.findRequiredView(source, R.id.rlXiaoHao, "field 'rlXiaoHao' and method 'onClick'");
    target.rlXiaoHao = Utils.castView(tv, R.id.rlXiaoHao, "field 'rlXiaoHao'", RelativeLayout.class);
    TrlXiaoHao = tv;
    tv.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameDetailGiftFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of acting on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvXiaoHao = null;
    target.rlXiaoHao = null;
    target.tabLayout = null;

    TtvTip.setOnClickListener(null);
    TtvTip = null;
    TrlXiaoHao.setOnClickListener(null);
    TrlXiaoHao = null;
  }
}
