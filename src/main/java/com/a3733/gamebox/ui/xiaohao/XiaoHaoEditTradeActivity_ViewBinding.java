/*
 * Binds the views of an XiaoHaoEditTradeActivity layout to its fields and wires the one clickable
 * button, btnBuy, to the activity's onClick through a debounced listener. Every lookup runs in the
 * constructor, so a missing id or a view of the wrong class fails at construction. Unbind nulls
 * the fields and detaches the listener, and it throws if it is called a second time.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Holds the activity until unbind; only btnBuy needs a stored view, since it is the single view
 * given a listener.
 */
public class XiaoHaoEditTradeActivity_ViewBinding implements Unbinder {
  public XiaoHaoEditTradeActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's btnBuy field has already been
   * nulled.
   */
  public View viewBtnBuy;

  @UiThread
  public XiaoHaoEditTradeActivity_ViewBinding(XiaoHaoEditTradeActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoHaoEditTradeActivity_ViewBinding(final XiaoHaoEditTradeActivity target, View source) {
    this.target = target;

    View view;
    target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaoHao, "field 'tvChooseXiaoHao'", TextView.class);
    // Bound with no type check, so this field receives a plain View whatever class the layout uses
    // for the id.
    target.rlChooseXiaoHao = Utils.findRequiredView(source, R.id.rlChooseXiaoHao, "field 'rlChooseXiaoHao'");
    target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    target.rlChooseGame = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame'");
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
    target.rlChooseGameArea = Utils.findRequiredView(source, R.id.rlChooseGameArea, "field 'rlChooseGameArea'");
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.rlPrice = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice'");
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.rlGameTitle = Utils.findRequiredView(source, R.id.rlGameTitle, "field 'rlGameTitle'");
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.llGameDetail = Utils.findRequiredView(source, R.id.llGameDetail, "field 'llGameDetail'");
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.etDesignatedUser = Utils.findRequiredViewAsType(source, R.id.etDesignatedUser, "field 'etDesignatedUser'", EditText.class);
    target.llGamePassWord = Utils.findRequiredView(source, R.id.llGamePassWord, "field 'llGamePassWord'");
    target.tvGameScreen = Utils.findRequiredViewAsType(source, R.id.tvGameScreen, "field 'tvGameScreen'", TextView.class);
    target.tvGameScreenTips = Utils.findRequiredViewAsType(source, R.id.tvGameScreenTips, "field 'tvGameScreenTips'", TextView.class);
    // Looked up untyped first because the same object is cast into the field and also receives the
    // listener; repeat taps before the main thread finishes the first are dropped.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // Unlike the other rl fields, this one is cast, so the view with this id must be a
    // RelativeLayout or a subclass.
    target.rlChooseRolePlatform = Utils.findRequiredViewAsType(source, R.id.rlChooseRolePlatform, "field 'rlChooseRolePlatform'", RelativeLayout.class);
    target.tvChooseRolePlatform = Utils.findRequiredViewAsType(source, R.id.tvChooseRolePlatform, "field 'tvChooseRolePlatform'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoEditTradeActivity target = this.target;
    // A null target means unbind already ran; throwing here stops a second call from touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds its view hierarchy
    // through them.
    target.tvChooseXiaoHao = null;
    target.rlChooseXiaoHao = null;
    target.tvChooseGame = null;
    target.rlChooseGame = null;
    target.tvPaySum = null;
    target.etChooseGameArea = null;
    target.etRoleName = null;
    target.rlChooseGameArea = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.rlPrice = null;
    target.etGameTitle = null;
    target.rlGameTitle = null;
    target.etGameDetail = null;
    target.llGameDetail = null;
    target.etGamePassWord = null;
    target.etDesignatedUser = null;
    target.llGamePassWord = null;
    target.tvGameScreen = null;
    target.tvGameScreenTips = null;
    target.btnBuy = null;
    target.rvImages = null;
    target.rvVideo = null;
    target.rlChooseRolePlatform = null;
    target.tvChooseRolePlatform = null;

    // Detaching the listener drops its captured reference to the activity before the stored view
    // is released.
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
  }
}
