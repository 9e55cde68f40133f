/*
 * Wires the nine view fields of a bargain-row holder to the views in an inflated row, and clears
 * them again on unbind. Each lookup is required and typed, so a missing view or one of the wrong
 * class fails during construction, naming the quoted field. The nested list field mRecyclerView is
 * looked up under the id rv. Only one unbind is allowed per binding, because the first one nulls
 * target and the next one throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyBargainAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyBargainAdapter.ViewHolder target;

  @UiThread
  public MyBargainAdapter$ViewHolder_ViewBinding(MyBargainAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvGameInfo = Utils.findRequiredViewAsType(source, R.id.tvGameInfo, "field 'tvGameInfo'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tvOpen, "field 'tvOpen'", TextView.class);
    target.ivWatermark = Utils.findRequiredViewAsType(source, R.id.ivWatermark, "field 'ivWatermark'", ImageView.class);
    target.llRole = Utils.findRequiredViewAsType(source, R.id.llRole, "field 'llRole'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBargainAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields guarantees that a repeated unbind reaches the exception
    // rather than running twice.
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvGameInfo = null;
    target.btnPay = null;
    target.mRecyclerView = null;
    target.tvOpen = null;
    target.ivWatermark = null;
    target.llRole = null;
  }
}
