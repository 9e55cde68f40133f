/*
 * Copies five views of one row into a ViewHolder and clears them again. The constructor looks up
 * each id in the inflated item view and casts it to the field's type, failing with the quoted
 * field name if a view is missing or has another type; unbind nulls the same five fields and drops
 * the held holder.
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

public class BuyXiaoHaoRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyXiaoHaoRecycleAdapter.ViewHolder target;

  @UiThread
  public BuyXiaoHaoRecycleAdapter$ViewHolder_ViewBinding(BuyXiaoHaoRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoRecycleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoHao = null;
    target.tvXiaoHaoStatus = null;
    target.ivImgPic = null;
    target.tvGameTitle = null;
    target.tvSubTitle = null;
  }
}
