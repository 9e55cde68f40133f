/*
 * Connects VideoHolder's thumbnail, check-mark and time fields to views found by id in an item
 * view, and unbind drops them again. The holder's constructor creates it through ButterKnife.bind.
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

public class BuyXiaoHaoVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  public BuyXiaoHaoVideoAdapter.VideoHolder target;

  @UiThread
  public BuyXiaoHaoVideoAdapter$VideoHolder_ViewBinding(BuyXiaoHaoVideoAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoVideoAdapter.VideoHolder target = this.target;
    // Clearing target before the fields makes a second unbind hit this check and throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.ivCheck = null;
    target.tvTime = null;
  }
}
