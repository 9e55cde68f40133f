/*
 * Wires the views of a BuyXiaoHaoNewFragment layout into that fragment's fields, and sends clicks
 * on five containers and labels to the fragment's OnClick method. The constructor looks up each
 * view by id under source and stores it on the fragment. A required view that is missing or has
 * the wrong type stops binding with an exception. The five clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind reverses everything and
 * works only once per binding; a second call throws.
 */
package com.a3733.gamebox.ui.xiaohao;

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
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;

public class BuyXiaoHaoNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. Setting it to null in unbind marks this binding as cleared.
   */
  public BuyXiaoHaoNewFragment target;

  /**
   * Raw clickable view kept here, apart from the typed field on the fragment, only so that unbind
   * can remove its listener.
   */
  public View tvSearchGameView;

  public View llPutOnView;

  public View llGameTypeView;

  public View llGamePlatformView;

  public View llChooseGameGreenView;

  @UiThread
  public BuyXiaoHaoNewFragment_ViewBinding(final BuyXiaoHaoNewFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a failed lookup reports
    // what needed this view. castView on the next line then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvSearchGame, "field 'tvSearchGame' and method 'OnClick'");
    target.tvSearchGame = Utils.castView(view, R.id.tvSearchGame, "field 'tvSearchGame'", TextView.class);
    tvSearchGameView = view;
    // Every clickable view forwards to the same OnClick, so the fragment has to tell them apart by
    // view id. DebouncingOnClickListener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single findRequiredViewAsType
    // call.
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    target.llPutOn = Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    llPutOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
    target.ivGameTypeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGameTypeArrowDown, "field 'ivGameTypeArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llGameType, "field 'llGameType' and method 'OnClick'");
    target.llGameType = Utils.castView(view, R.id.llGameType, "field 'llGameType'", LinearLayout.class);
    llGameTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvChooseGameGreen is bound as a plain TextView. Its enclosing llChooseGameGreen, bound
    // below, is the part that takes clicks.
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGamePlatform, "field 'llGamePlatform' and method 'OnClick'");
    target.llGamePlatform = Utils.castView(view, R.id.llGamePlatform, "field 'llGamePlatform'", LinearLayout.class);
    llGamePlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
    target.ivGamePlatformArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePlatformArrowDown, "field 'ivGamePlatformArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    llChooseGameGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The empty-state layout and the three filter panels (put-on type, game type, platform) are
    // bound without listeners.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", XiaoHaoTradeChooseType.class);
    target.flGameType = Utils.findRequiredViewAsType(source, R.id.flGameType, "field 'flGameType'", XiaoHaoGameType.class);
    target.flGamePlatform = Utils.findRequiredViewAsType(source, R.id.flGamePlatform, "field 'flGamePlatform'", XiaoHaoTradePlatformView.class);
    target.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoNewFragment target = this.target;
    // target is read and cleared before any other work. A repeated unbind therefore fails here
    // instead of throwing a null-pointer error partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer refers to these views after unbind.
    target.tvSearchGame = null;
    target.tvPutOn = null;
    target.ivPutOnArrowDown = null;
    target.llPutOn = null;
    target.tvGameType = null;
    target.ivGameTypeArrowDown = null;
    target.llGameType = null;
    target.tvChooseGameGreen = null;
    target.llGamePlatform = null;
    target.tvGamePlatform = null;
    target.ivGamePlatformArrowDown = null;
    target.llChooseGameGreen = null;
    target.emptyLayout = null;
    target.flPutOnType = null;
    target.flGameType = null;
    target.flGamePlatform = null;
    target.ivTradeChangeView = null;

    // Each anonymous listener captures target. Removing it from the view drops the view's path
    // back to the fragment, and then the raw reference is released.
    tvSearchGameView.setOnClickListener(null);
    tvSearchGameView = null;
    llPutOnView.setOnClickListener(null);
    llPutOnView = null;
    llGameTypeView.setOnClickListener(null);
    llGameTypeView = null;
    llGamePlatformView.setOnClickListener(null);
    llGamePlatformView = null;
    llChooseGameGreenView.setOnClickListener(null);
    llChooseGameGreenView = null;
  }
}
