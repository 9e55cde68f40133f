/*
 * Connects the row holder of the concluded-trade list to six views of its row layout, and later
 * releases them. The constructor looks up each view by id, casts it and stores it. Unbind clears
 * the holder reference first and then every field, and it throws if called again after that.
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

public class TransactionConclusionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransactionConclusionAdapter.ViewHolder target;

  @UiThread
  public TransactionConclusionAdapter$ViewHolder_ViewBinding(
      TransactionConclusionAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, with the quoted field name
    // in the message.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionConclusionAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvTitle = null;
    target.tvPutOnDays = null;
    target.tvPrice = null;
    target.tvRecharge = null;
  }
}
