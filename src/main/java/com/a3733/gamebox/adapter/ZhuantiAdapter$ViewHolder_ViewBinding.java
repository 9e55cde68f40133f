/*
 * Fills the title, picture and description views of ZhuantiAdapter.ViewHolder from its row view,
 * and releases them in unbind, which may run only once.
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

public class ZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ZhuantiAdapter.ViewHolder target;

  @UiThread
  public ZhuantiAdapter$ViewHolder_ViewBinding(ZhuantiAdapter.ViewHolder target, View source) {
    // The holder's constructor sets the height of ivInfoIcon right after ButterKnife.bind, so this
    // lookup must succeed before that.
    this.target = target;

    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoTitle, "field 'tvInfoTitle'", TextView.class);
    target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivInfoIcon, "field 'ivInfoIcon'", ImageView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields turns a repeated unbind into an IllegalStateException.
    ZhuantiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoTitle = null;
    target.ivInfoIcon = null;
    target.tvDescribe = null;
  }
}
