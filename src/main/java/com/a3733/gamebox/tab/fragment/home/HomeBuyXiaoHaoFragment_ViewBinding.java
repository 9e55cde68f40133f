/*
 * Connects a HomeBuyXiaoHaoFragment to its inflated layout. The constructor looks up each view by
 * id under source and stores it in the fragment's fields. It also wires five clickable views to
 * the fragment's single OnClick handler, which tells them apart by the View passed in. The View
 * fields of this class hold those five views so that unbind can detach their listeners later.
 * Construct one binding per inflated layout, then call unbind once when the view goes away; a
 * second call throws.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.google.android.material.tabs.TabLayout;

public class HomeBuyXiaoHaoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  public HomeBuyXiaoHaoFragment target;

  /**
   * Kept only so unbind can remove the click listeners. tvSearchGame has no fragment field, so
   * searchGameView is the only handle on that view.
   */
  public View searchView;
  public View putOnView;
  public View gameTypeView;
  public View chooseGameGreenView;
  public View searchGameView;

  @UiThread
  public HomeBuyXiaoHaoFragment_ViewBinding(HomeBuyXiaoHaoFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view has another type. The layout must therefore contain every id
    // listed here.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    // Clickable views are found once and then cast, because the same View both fills the fragment
    // field and receives the listener. The description names the method too, so a missing id
    // reports both uses.
    View view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    searchView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    View view1 = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    target.llPutOn = Utils.castView(view1, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    putOnView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
    target.ivGameTypeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGameTypeArrowDown, "field 'ivGameTypeArrowDown'", ImageView.class);
    View view2 = Utils.findRequiredView(source, R.id.llGameType, "field 'llGameType' and method 'OnClick'");
    target.llGameType = Utils.castView(view2, R.id.llGameType, "field 'llGameType'", LinearLayout.class);
    gameTypeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view3, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    chooseGameGreenView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", XiaoHaoTradeChooseType.class);
    target.flGameType = Utils.findRequiredViewAsType(source, R.id.flGameType, "field 'flGameType'", XiaoHaoGameType.class);
    target.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
    // Bound for its click only; the view is not stored on the fragment.
    View view4 = Utils.findRequiredView(source, R.id.tvSearchGame, "method 'OnClick'");
    searchGameView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBuyXiaoHaoFragment target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to views of a destroyed layout.
    target.llSearch = null;
    target.tvSearch = null;
    target.tvPutOn = null;
    target.tabLayout = null;
    target.ivPutOnArrowDown = null;
    target.llPutOn = null;
    target.tvGameType = null;
    target.ivGameTypeArrowDown = null;
    target.llGameType = null;
    target.tvChooseGameGreen = null;
    target.llChooseGameGreen = null;
    target.emptyLayout = null;
    target.flPutOnType = null;
    target.flGameType = null;
    target.ivTradeChangeView = null;

    // Removing the listeners stops the views from holding the anonymous classes that point back at
    // the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    putOnView.setOnClickListener(null);
    putOnView = null;
    gameTypeView.setOnClickListener(null);
    gameTypeView = null;
    chooseGameGreenView.setOnClickListener(null);
    chooseGameGreenView = null;
    searchGameView.setOnClickListener(null);
    searchGameView = null;
  }
}
