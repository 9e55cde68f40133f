/*
 * Connects each view field of MyOrderDetailActivity to the view with the matching id and can clear
 * those fields again. The one-argument constructor searches the window's decor view; the
 * two-argument constructor searches any root it is given. Each lookup goes through
 * Utils.findRequiredViewAsType with a description of its field. unbind sets every field and the
 * held activity to null, so the binding can be cleared only once.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null marks the bindings as already cleared.
   */
  public MyOrderDetailActivity activity;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity activity) {
    // The decor view is the root of the whole window, so ids from the activity's content layout
    // are found beneath it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity activity, View source) {
    this.activity = activity;

    // Each id must exist under source and have the given view type. The quoted field text names
    // the field in the failure message, so a layout missing one of these ids fails here, not later
    // in initView.
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    activity.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    activity.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    activity.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    activity.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    activity.tvPayPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPayPriceTip, "field 'tvPayPriceTip'", TextView.class);
    activity.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
    activity.tvRefundPriceTip = Utils.findRequiredViewAsType(source, R.id.tvRefundPriceTip, "field 'tvRefundPriceTip'", TextView.class);
    activity.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tvRefundPrice, "field 'tvRefundPrice'", TextView.class);
    activity.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    activity.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    activity.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    activity.tvOrderNoTip = Utils.findRequiredViewAsType(source, R.id.tvOrderNoTip, "field 'tvOrderNoTip'", TextView.class);
    activity.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    activity.tvOrderTimeCreateTip = Utils.findRequiredViewAsType(source, R.id.tvOrderTimeCreateTip, "field 'tvOrderTimeCreateTip'", TextView.class);
    activity.tvOrderTimeCreate = Utils.findRequiredViewAsType(source, R.id.tvOrderTimeCreate, "field 'tvOrderTimeCreate'", TextView.class);
    activity.tvTimeTip = Utils.findRequiredViewAsType(source, R.id.tvTimeTip, "field 'tvTimeTip'", TextView.class);
    activity.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    activity.tvPayTypeTip = Utils.findRequiredViewAsType(source, R.id.tvPayTypeTip, "field 'tvPayTypeTip'", TextView.class);
    activity.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    activity.tvRefundTimeTip = Utils.findRequiredViewAsType(source, R.id.tvRefundTimeTip, "field 'tvRefundTimeTip'", TextView.class);
    activity.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tvRefundTime, "field 'tvRefundTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity activity = this.activity;
    // A second unbind finds the reference already null and throws IllegalStateException, not
    // failing silently.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The local copy keeps the target reachable while its fields are cleared, after the binding
    // has dropped its own reference.
    this.activity = null;

    // After this, code in the activity that still reads these fields, such as a late click
    // handler, sees null.
    activity.ivBack = null;
    activity.tvMore = null;
    activity.ivAvatar = null;
    activity.tvName = null;
    activity.tvStatus = null;
    activity.tvTitle = null;
    activity.tvOriginalPrice = null;
    activity.tvTips = null;
    activity.tvPayPriceTip = null;
    activity.tvPayPrice = null;
    activity.tvRefundPriceTip = null;
    activity.tvRefundPrice = null;
    activity.tvCancel = null;
    activity.tvPay = null;
    activity.llBtn = null;
    activity.tvOrderNoTip = null;
    activity.tvOrderNo = null;
    activity.tvOrderTimeCreateTip = null;
    activity.tvOrderTimeCreate = null;
    activity.tvTimeTip = null;
    activity.tvUpdateTime = null;
    activity.tvPayTypeTip = null;
    activity.tvPayType = null;
    activity.tvRefundTimeTip = null;
    activity.tvRefundTime = null;
  }
}
