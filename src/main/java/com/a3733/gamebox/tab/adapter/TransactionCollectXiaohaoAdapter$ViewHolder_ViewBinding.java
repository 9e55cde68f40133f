/*
 * Connects the row holder of the collected-account list to the views of its row layout, and later
 * disconnects it. The constructor finds six views by id, casts each one to its field's type and
 * stores it in the holder. Unbind drops the holder reference before clearing the fields, so a
 * second call fails instead of running twice.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionCollectXiaohaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransactionCollectXiaohaoAdapter.ViewHolder target;

  @UiThread
  public TransactionCollectXiaohaoAdapter$ViewHolder_ViewBinding(
      TransactionCollectXiaohaoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // quoted field name only labels that error.
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvQufu = Utils.findRequiredViewAsType(source, R.id.tvQufu, "field 'tvQufu'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionCollectXiaohaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvInfo = null;
    target.tvQufu = null;
    target.tvPrice = null;
    target.llPlatform = null;
  }
}
