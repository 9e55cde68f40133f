/*
 * Attaches the views of XiaoHaoOrderDetailActivity's layout to that activity's fields and sends
 * clicks on the rlOrder view to the activity's onClick. unbind undoes this. The activity and the
 * rlOrder view are held in the two fields between construction and unbind. unbind may run only
 * once, and a second call throws. The one-argument constructor searches the whole window, while
 * the two-argument one searches only the given source view.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays set until unbind clears it, and that cleared value is how a
   * repeated unbind is detected.
   */
  public XiaoHaoOrderDetailActivity target;

  /**
   * Kept separately from target.rlOrder so unbind can still remove the click listener after it has
   * nulled the activity's rlOrder field.
   */
  public View rlOrderView;

  @UiThread
  public XiaoHaoOrderDetailActivity_ViewBinding(XiaoHaoOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoHaoOrderDetailActivity_ViewBinding(XiaoHaoOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted description names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tvCurrentState, "field 'tvCurrentState'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvTradeId = Utils.findRequiredViewAsType(source, R.id.tvTradeId, "field 'tvTradeId'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Found once and cast in a second step, because this one view fills a field and also gets a
    // listener. The description names both uses, so an error for a missing view points at each of
    // them.
    View view = Utils.findRequiredView(source, R.id.rlOrder, "field 'rlOrder' and method 'onClick'");
    target.rlOrder = Utils.castView(view, R.id.rlOrder, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    // Clicks go through Butter Knife's debouncing listener, which filters rapid repeated clicks
    // before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tvTradeNo, "field 'tvTradeNo'", TextView.class);
    // The view is chosen by the underscore-style id, not by the field name, so the two spellings
    // differ here without effect.
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_orderItem, "field 'llOrderItem'", LinearLayout.class);
    target.llTradeIdItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeIdItem, "field 'llTradeIdItem'", LinearLayout.class);
    target.llTradeNoItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeNoItem, "field 'llTradeNoItem'", LinearLayout.class);
    target.llCreataAtItem = Utils.findRequiredViewAsType(source, R.id.ll_creataAtItem, "field 'llCreataAtItem'", LinearLayout.class);
    target.llPayTimeItem = Utils.findRequiredViewAsType(source, R.id.ll_payTimeItem, "field 'llPayTimeItem'", LinearLayout.class);
    target.llPayModeItem = Utils.findRequiredViewAsType(source, R.id.ll_payModeItem, "field 'llPayModeItem'", LinearLayout.class);
    target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
    target.llTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.ll_TwoLevelPwd, "field 'llTwoLevelPwd'", LinearLayout.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoOrderDetailActivity target = this.target;
    // A second unbind fails here, because this.target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbind.
    target.toolbar = null;
    target.tvCurrentState = null;
    target.ivImgPic = null;
    target.tvGameTitle = null;
    target.tvSubTitle = null;
    target.tvServerArea = null;
    target.tvContent = null;
    target.tvOrderId = null;
    target.tvTradeId = null;
    target.tvCreatedAt = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvPrice = null;
    target.rlOrder = null;
    target.tvTradeNo = null;
    target.llOrderItem = null;
    target.llTradeIdItem = null;
    target.llTradeNoItem = null;
    target.llCreataAtItem = null;
    target.llPayTimeItem = null;
    target.llPayModeItem = null;
    target.tvTwoLevelPwd = null;
    target.llTwoLevelPwd = null;
    target.platformContainer = null;
    target.tvTime = null;
    target.tvEdit = null;
    target.tvAction = null;
    target.tvChange = null;

    // The listener is removed through the saved reference, because target.rlOrder was already
    // nulled a few lines above.
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
  }
}
