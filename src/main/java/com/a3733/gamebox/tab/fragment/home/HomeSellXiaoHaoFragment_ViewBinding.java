/*
 * Connects a HomeSellXiaoHaoFragment to its inflated layout. It fills the fragment's view fields
 * by id under source and sends clicks on four views to the fragment's onClick, which receives the
 * clicked View. Only rlChooseGame is both stored on the fragment and clickable; the other three
 * clickable views are held only in this object's fields. unbind clears the fragment fields,
 * detaches the four listeners, and may be called once.
 */
package com.a3733.gamebox.tab.fragment.home;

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

public class HomeSellXiaoHaoFragment_ViewBinding implements Unbinder {
  public HomeSellXiaoHaoFragment target;

  /**
   * Kept so unbind can remove the listeners.
   */
  public View rlChooseGameView;
  public View chooseXiaoHaoView;
  public View btnBuyView;
  public View ivTradeToKnowView;

  @UiThread
  public HomeSellXiaoHaoFragment_ViewBinding(HomeSellXiaoHaoFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field if the id is missing or the
    // view has a different type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    // Assigned without a type check, unlike the other fields, which go through a typed lookup.
    View view = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame' and method 'onClick'");
    target.rlChooseGame = view;
    rlChooseGameView = view;
    // Debounced: a second click that arrives before the main thread re-enables clicks is dropped,
    // so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaoHao, "field 'tvChooseXiaoHao'", TextView.class);
    target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // rlChooseXiaoHao, btnBuy and ivTradeToKnow are bound for clicks only; the fragment gets no
    // field for them.
    View view1 = Utils.findRequiredView(source, R.id.rlChooseXiaoHao, "method 'onClick'");
    chooseXiaoHaoView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
    btnBuyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.ivTradeToKnow, "method 'onClick'");
    ivTradeToKnowView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSellXiaoHaoFragment target = this.target;
    // Throws on a second call, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tvChooseGame = null;
    target.rlChooseGame = null;
    target.tvChooseXiaoHao = null;
    target.etChooseGameArea = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.etGameTitle = null;
    target.etGameDetail = null;
    target.etGamePassWord = null;
    target.rvImages = null;
    target.tvPaySum = null;
    target.rvVideo = null;

    // Detaching the listeners drops the anonymous classes that reference the fragment.
    rlChooseGameView.setOnClickListener(null);
    rlChooseGameView = null;
    chooseXiaoHaoView.setOnClickListener(null);
    chooseXiaoHaoView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    ivTradeToKnowView.setOnClickListener(null);
    ivTradeToKnowView = null;
  }
}
