/*
 * Connects a SellXiaoHaoFragment to its sale form layout. The constructor finds each required
 * view, fills the fragment's text, input and list fields, and sends clicks on four views to the
 * fragment's onClick through debounced listeners. The clickable views are also kept in this
 * binding's own fields, because two of them, the choose-account row and the buy button, have no
 * field on the fragment, yet unbind still has to remove their listeners. A missing id or wrong
 * view type makes the constructor throw, naming the field in the message.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SellXiaoHaoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the binding as cleared.
   */
  public SellXiaoHaoFragment target;

  public View rlChooseGameView;

  public View rlChooseXiaoHaoView;

  public View btnBuyView;

  public View llVipTipView;

  @UiThread
  public SellXiaoHaoFragment_ViewBinding(SellXiaoHaoFragment target, View source) {
    this.target = target;

    target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    // rlChooseGame is stored as a plain View, so no cast is needed and one lookup feeds both the
    // field and the listener.
    View view = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame' and method 'onClick'");
    target.rlChooseGame = view;
    rlChooseGameView = view;
    // A click arriving right after another accepted click is ignored, so the handler does not run
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaoHao, "field 'tvChooseXiaoHao'", TextView.class);
    target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.etDesignatedUser = Utils.findRequiredViewAsType(source, R.id.etDesignatedUser, "field 'etDesignatedUser'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // The layout id llVipTip is bound to the field llSvipTip and must be a LinearLayout, or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.llVipTip, "field 'llSvipTip' and method 'onClick'");
    target.llSvipTip = Utils.castView(view, R.id.llVipTip, "field 'llSvipTip'", LinearLayout.class);
    llVipTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlChooseXiaoHao and btnBuy exist only as click targets; the binding's own fields are the
    // only references to them here.
    view = Utils.findRequiredView(source, R.id.rlChooseXiaoHao, "method 'onClick'");
    rlChooseXiaoHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellXiaoHaoFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseGame = null;
    target.rlChooseGame = null;
    target.tvChooseXiaoHao = null;
    target.etChooseGameArea = null;
    target.etRoleName = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.etGameTitle = null;
    target.etGameDetail = null;
    target.etGamePassWord = null;
    target.etDesignatedUser = null;
    target.rvImages = null;
    target.tvPaySum = null;
    target.rvVideo = null;
    target.llSvipTip = null;

    // Listeners are removed before the binding drops the views, so the views no longer hold
    // listeners that capture the fragment.
    rlChooseGameView.setOnClickListener(null);
    rlChooseGameView = null;
    llVipTipView.setOnClickListener(null);
    llVipTipView = null;
    rlChooseXiaoHaoView.setOnClickListener(null);
    rlChooseXiaoHaoView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
