/*
 * Assigns the dialog's five view fields from required ids under a source view, and sets them to
 * null on unbind. The one-argument constructor takes the window's decor view as the source. A
 * missing id fails at construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class GetCouponDialog_ViewBinding implements Unbinder {
  public GetCouponDialog target;

  @UiThread
  public GetCouponDialog_ViewBinding(GetCouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCouponDialog_ViewBinding(GetCouponDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // The list must be an HMRecyclerView in the layout, since the lookup checks the type as well
    // as the id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btnGet, "field 'btnGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponDialog target = this.target;
    // The null check makes a repeated unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.recyclerView = null;
    target.ivClose = null;
    target.btnGet = null;
  }
}
