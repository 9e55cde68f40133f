/*
 * Binds a PickUpHomeFragment's view fields to views found under a layout root, routes clicks on
 * five container views to the fragment's OnClick method, and later undoes both. The constructor
 * looks up each view by resource id, checks its type, and stores it on the target. The five
 * clickable views are also kept in this object's own fields so their listeners can be removed
 * later. unbind clears the target reference, nulls every bound field and detaches each listener,
 * and it works only once per binding.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;
import com.a3733.gamebox.widget.XiaoHaoTradePriceType;

public class PickUpHomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
   */
  public PickUpHomeFragment target;

  /**
   * These clickable views are kept here, apart from the target's typed fields, so unbind can still
   * reach them to remove listeners.
   */
  public View rlSearchView;
  public View llPutOnView;
  public View llGamePriceView;
  public View llChooseGameGreenView;
  public View llGamePlatformView;

  @UiThread
  public PickUpHomeFragment_ViewBinding(final PickUpHomeFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not found under source; the quoted description names
    // the field in that error message.
    target.llOperation = Utils.findRequiredView(source, R.id.llOperation, "field 'llOperation'");
    View view;
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'OnClick'");
    // castView checks that the found view is a RelativeLayout and throws with the field name if it
    // is not; the same view object is then remembered in rlSearchView.
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one burst
    // of taps reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five click listeners call the same OnClick and pass it the clicked view, so the
        // fragment tells the sources apart from that view argument.
        target.OnClick(clickedView);
      }
    });
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    target.llPutOn = Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    llPutOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvGamePrice = Utils.findRequiredViewAsType(source, R.id.tvGamePrice, "field 'tvGamePrice'", TextView.class);
    target.ivGamePriceArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePriceArrowDown, "field 'ivGamePriceArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llGamePrice, "field 'llGamePrice' and method 'OnClick'");
    target.llGamePrice = Utils.castView(view, R.id.llGamePrice, "field 'llGamePrice'", LinearLayout.class);
    llGamePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    llChooseGameGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need
    // no click listener.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", XiaoHaoTradeChooseType.class);
    target.flPriceType = Utils.findRequiredViewAsType(source, R.id.flPriceType, "field 'flPriceType'", XiaoHaoTradePriceType.class);
    view = Utils.findRequiredView(source, R.id.llGamePlatform, "field 'llGamePlatform' and method 'OnClick'");
    target.llGamePlatform = Utils.castView(view, R.id.llGamePlatform, "field 'llGamePlatform'", LinearLayout.class);
    llGamePlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
    target.ivGamePlatformArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePlatformArrowDown, "field 'ivGamePlatformArrowDown'", ImageView.class);
    target.flGamePlatform = Utils.findRequiredViewAsType(source, R.id.flGamePlatform, "field 'flGamePlatform'", XiaoHaoTradePlatformView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpHomeFragment target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binding no longer holds the fragment, and any later
    // unbind call is rejected.
    this.target = null;

    target.llOperation = null;
    target.rlSearch = null;
    target.tvPutOn = null;
    target.ivPutOnArrowDown = null;
    target.llPutOn = null;
    target.tvGamePrice = null;
    target.ivGamePriceArrowDown = null;
    target.llGamePrice = null;
    target.tvChooseGameGreen = null;
    target.llChooseGameGreen = null;
    target.emptyLayout = null;
    target.flPutOnType = null;
    target.flPriceType = null;
    target.llGamePlatform = null;
    target.tvGamePlatform = null;
    target.ivGamePlatformArrowDown = null;
    target.flGamePlatform = null;

    // Each anonymous listener captured target, so removing the listeners stops the views from
    // keeping the fragment reachable after unbind.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    llPutOnView.setOnClickListener(null);
    llPutOnView = null;
    llGamePriceView.setOnClickListener(null);
    llGamePriceView = null;
    llChooseGameGreenView.setOnClickListener(null);
    llChooseGameGreenView = null;
    llGamePlatformView.setOnClickListener(null);
    llGamePlatformView = null;
  }
}
