/*
 * Looks up the six views of a completed order row (image, game name, title, date, price and
 * struck-through recharge amount) and stores them in the holder, clearing them on unbind. Each
 * lookup is required, so the order layout must contain every id; unbind throws if called a second
 * time.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionXiaohaoOrderAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder receiving the views; reset to null by unbind.
   */
  public TransactionXiaohaoOrderAdapter.ViewHolder target;

  @UiThread
  public TransactionXiaohaoOrderAdapter$ViewHolder_ViewBinding(TransactionXiaohaoOrderAdapter.ViewHolder holder, View source) {
    super();
    target = holder;
    holder.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field \'ivImgPic\'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field \'tvGameName\'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
    holder.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field \'tvPutOnDays\'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field \'tvPrice\'", TextView.class);
    holder.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field \'tvRecharge\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionXiaohaoOrderAdapter.ViewHolder holder = target;
    if(holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulling the target before the views is what lets a repeated unbind be detected.
    target = null;
    holder.ivImgPic = null;
    holder.tvGameName = null;
    holder.tvTitle = null;
    holder.tvPutOnDays = null;
    holder.tvPrice = null;
    holder.tvRecharge = null;
  }
}
