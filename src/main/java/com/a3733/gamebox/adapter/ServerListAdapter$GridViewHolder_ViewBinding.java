/*
 * Connects the grid row holder's view fields to the views inside one inflated server item, and
 * releases them again. The constructor looks up each of the seven fields by id in source and casts
 * it to the declared widget type. ButterKnife's findRequiredViewAsType throws if an id is absent
 * or the view has another type, so the grid layout must contain all seven. unbind is the only
 * other step and succeeds once per binding object.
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

public class ServerListAdapter$GridViewHolder_ViewBinding implements Unbinder {
  public ServerListAdapter.GridViewHolder target;

  @UiThread
  public ServerListAdapter$GridViewHolder_ViewBinding(ServerListAdapter.GridViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tvServerName, "field 'tvServerName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerListAdapter.GridViewHolder target = this.target;
    // A second unbind fails here, because the line below already cleared target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvSubTitle = null;
    target.layoutTag = null;
    target.tvServerName = null;
    target.tvDiscount = null;
  }
}
