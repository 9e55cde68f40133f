/*
 * Connects MainXiaoHaoFragment's header and tab views to its annotated fields. It routes clicks on
 * the trade-notes icon and the my-trades label to the fragment's onClick. The constructor must
 * finish before the fragment touches those fields. unbind clears them and the two listeners, and
 * may run only once.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class MainXiaoHaoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. That null is what a second unbind call detects.
   */
  public MainXiaoHaoFragment target;

  /**
   * Holds the clickable view so its listener can be removed during unbind.
   */
  public View ivTradeToKnowView;

  public View tvMyTradingView;

  @UiThread
  public MainXiaoHaoFragment_ViewBinding(final MainXiaoHaoFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Throws if the layout has no view with this id. The message names the field and the onClick
    // method that need it.
    view = Utils.findRequiredView(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow' and method 'onClick'");
    target.ivTradeToKnow = Utils.castView(view, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
    ivTradeToKnowView = view;
    // Both clickable views share onClick, which picks its action by view id. Clicks that come too
    // close together are dropped here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyTrading, "field 'tvMyTrading' and method 'onClick'");
    target.tvMyTrading = Utils.castView(view, R.id.tvMyTrading, "field 'tvMyTrading'", TextView.class);
    tvMyTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only display content or size the header, so they get no listener.
    target.tvMainTrade = Utils.findRequiredViewAsType(source, R.id.tvMainTrade, "field 'tvMainTrade'", TextView.class);
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainXiaoHaoFragment target = this.target;
    // target is cleared before the fields, so a repeated call fails at once with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's bound fields are null. Code that runs later, such as the
    // posted header resize, has to check for null.
    target.toolbar = null;
    target.tabLayout = null;
    target.ivTradeToKnow = null;
    target.tvMyTrading = null;
    target.tvMainTrade = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Detaching the listeners stops the views keeping the captured fragment reachable.
    ivTradeToKnowView.setOnClickListener(null);
    ivTradeToKnowView = null;
    tvMyTradingView.setOnClickListener(null);
    tvMyTradingView = null;
  }
}
