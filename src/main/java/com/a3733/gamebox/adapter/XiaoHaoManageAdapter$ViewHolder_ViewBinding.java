/*
 * Connects a XiaoHaoManageAdapter.ViewHolder to its row layout. The constructor finds nine views
 * and casts each to its field's type: the status and game icons, plus seven text views for the
 * title, subtitle, nickname, sale status, time, id and recharge amount. unbind nulls the same nine
 * fields and the stored target.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XiaoHaoManageAdapter.ViewHolder target;

  @UiThread
  public XiaoHaoManageAdapter$ViewHolder_ViewBinding(XiaoHaoManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id or holds a view
    // of another class. The layout and these fields must therefore change together.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvXiaoHaoID = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoID, "field 'tvXiaoHaoID'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoManageAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvNickname = null;
    target.tvSell = null;
    target.tvTime = null;
    target.tvXiaoHaoID = null;
    target.tvMoney = null;
  }
}
