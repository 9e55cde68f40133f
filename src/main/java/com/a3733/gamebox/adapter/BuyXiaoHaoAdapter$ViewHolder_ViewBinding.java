/*
 * Binds the ten views of a buy-list row to the matching fields of its holder, and clears them
 * again. The constructor uses ButterKnife's required lookup for each id, so a missing view or a
 * view of another type throws while the row is being created. unbind can run only once per
 * binding: it nulls target first, and a later call finds target null and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class BuyXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyXiaoHaoAdapter.ViewHolder target;

  @UiThread
  public BuyXiaoHaoAdapter$ViewHolder_ViewBinding(BuyXiaoHaoAdapter.ViewHolder target,
      View source) {
    // Held until unbind, which uses it to reach the fields it has to null.
    this.target = target;

    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.tvShelfDate = Utils.findRequiredViewAsType(source, R.id.tvShelfDate, "field 'tvShelfDate'", TextView.class);
    // Looked up as the app's RadiusTextView, so the layout must declare that exact widget class
    // under this id.
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
    // The container of the VIP coin text is bound separately, because its visibility is switched
    // apart from the text inside it.
    target.rlVipGoldNum = Utils.findRequiredViewAsType(source, R.id.rlVipGoldNum, "field 'rlVipGoldNum'", RelativeLayout.class);
    target.tvVipGoldNum = Utils.findRequiredViewAsType(source, R.id.tvVipGoldNum, "field 'tvVipGoldNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise null an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as spent even before the fields below are reset.
    this.target = null;

    target.ivImgPic = null;
    target.tvTitle = null;
    target.tvGameName = null;
    target.tvDesignatedUser = null;
    target.tvPrice = null;
    target.platformContainer = null;
    target.tvShelfDate = null;
    target.tvGoldNum = null;
    target.rlVipGoldNum = null;
    target.tvVipGoldNum = null;
  }
}
