/*
 * Connects the staggered adapter's ViewHolder fields to views in an inflated item. The constructor
 * looks up each view by id in the source view and stores it on the holder, and unbind later drops
 * those references. The holder's constructor creates this object through ButterKnife.bind, so
 * every id must exist in the item layout it inflates.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class BuyXiaoHaoStaggeredAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyXiaoHaoStaggeredAdapter.ViewHolder target;

  @UiThread
  public BuyXiaoHaoStaggeredAdapter$ViewHolder_ViewBinding(BuyXiaoHaoStaggeredAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The holder declares this field as RadiusTextView, so the view behind tvGoldNum must be one.
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoStaggeredAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind reaches the null check and throws
    // instead of clearing again.
    this.target = null;

    // After this the holder no longer references any view of the item it was bound to.
    target.ivImgPic = null;
    target.ivPlay = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvDesignatedUser = null;
    target.tvDescribe = null;
    target.tvPrice = null;
    target.tvGoldNum = null;
    target.llContent = null;
  }
}
