/*
 * Looks up the five views of an account list row by id and stores them in the holder's fields,
 * then clears them again on unbind. Every lookup is required and fails if the id is missing or the
 * view has the wrong type, so the row layout must contain all five. Unbind may run only once,
 * because it nulls the target and a second call throws.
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

public class TransactionXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public TransactionXiaoHaoAdapter.ViewHolder target;

  @UiThread
  public TransactionXiaoHaoAdapter$ViewHolder_ViewBinding(TransactionXiaoHaoAdapter.ViewHolder holder, View source) {
    super();
    target = holder;
    holder.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field \'tvXiaoHao\'", TextView.class);
    holder.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field \'tvXiaoHaoStatus\'",
        TextView.class);
    holder.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field \'ivImgPic\'", ImageView.class);
    holder.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field \'tvGameTitle\'", TextView.class);
    holder.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tvLoginTime, "field \'tvLoginTime\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionXiaoHaoAdapter.ViewHolder holder = target;
    if(holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The target is cleared before the views so the holder is marked unbound even though its
    // fields are reset one by one.
    target = null;
    holder.tvXiaoHao = null;
    holder.tvXiaoHaoStatus = null;
    holder.ivImgPic = null;
    holder.tvGameTitle = null;
    holder.tvLoginTime = null;
  }
}
