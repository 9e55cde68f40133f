/*
 * Butter Knife binding for the order-detail activity. The constructor looks up each required view
 * under the source root and stores it in the activity's fields, then sends the two clickable views
 * through debounced listeners to the activity's single onClick. unbind reverses this once: it
 * clears the fields, detaches both listeners and drops the activity reference, so a second call
 * throws.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PickUpOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; setting it to null is what marks the bindings
   * as cleared.
   */
  public PickUpOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  public View viewPickUp;

  public View viewBack;

  @UiThread
  public PickUpOrderDetailActivity_ViewBinding(PickUpOrderDetailActivity target) {
    // The lookups start from the window's decor view, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpOrderDetailActivity_ViewBinding(final PickUpOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is absent or the view has another type; the quoted description
    // names the field in that error.
    target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tvCurrentState, "field 'tvCurrentState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvXiaoHaoID = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoID, "field 'tvXiaoHaoID'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvTradeId = Utils.findRequiredViewAsType(source, R.id.tvTradeId, "field 'tvTradeId'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tvTradeNo, "field 'tvTradeNo'", TextView.class);
    // Binding goes by resource id alone, so the ll_ ids map to camel-case fields regardless of how
    // either is spelled.
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_orderItem, "field 'llOrderItem'", LinearLayout.class);
    target.llTradeIdItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeIdItem, "field 'llTradeIdItem'", LinearLayout.class);
    target.llTradeNoItem = Utils.findRequiredViewAsType(source, R.id.ll_tradeNoItem, "field 'llTradeNoItem'", LinearLayout.class);
    target.llCreataAtItem = Utils.findRequiredViewAsType(source, R.id.ll_creataAtItem, "field 'llCreataAtItem'", LinearLayout.class);
    target.llPayTimeItem = Utils.findRequiredViewAsType(source, R.id.ll_payTimeItem, "field 'llPayTimeItem'", LinearLayout.class);
    target.llPayModeItem = Utils.findRequiredViewAsType(source, R.id.ll_payModeItem, "field 'llPayModeItem'", LinearLayout.class);
    target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
    target.llTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.ll_TwoLevelPwd, "field 'llTwoLevelPwd'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    // Found as a plain View because only its click is needed, not a field on the activity.
    view = Utils.findRequiredView(source, R.id.llPickUp, "method 'onClick'");
    viewPickUp = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been handled, so double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both clickable views share one onClick, which must tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewBack = view;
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
    PickUpOrderDetailActivity target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure partway through still leaves the
    // binding marked as cleared.
    this.target = null;

    // Nulling every field means the activity no longer holds any view from this layout after
    // unbind.
    target.tvCurrentState = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.platformContainer = null;
    target.ivGameIcon = null;
    target.tvServerArea = null;
    target.tvXiaoHaoID = null;
    target.tvPrice = null;
    target.tvOrderId = null;
    target.tvTradeId = null;
    target.tvCreatedAt = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvTradeNo = null;
    target.llOrderItem = null;
    target.llTradeIdItem = null;
    target.llTradeNoItem = null;
    target.llCreataAtItem = null;
    target.llPayTimeItem = null;
    target.llPayModeItem = null;
    target.tvTwoLevelPwd = null;
    target.llTwoLevelPwd = null;
    target.tvEdit = null;
    target.tvAction = null;
    target.tvChange = null;

    // The listener is removed before the reference is dropped, so the view can no longer call back
    // into the activity.
    viewPickUp.setOnClickListener(null);
    viewPickUp = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
