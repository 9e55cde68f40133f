/*
 * Binds tvGameName and tvRecharge of XiaohaoListAdapter.ViewHolder from the row view, and clears
 * them in unbind, which throws if called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaohaoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public XiaohaoListAdapter.ViewHolder target;

  @UiThread
  public XiaohaoListAdapter$ViewHolder_ViewBinding(XiaohaoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the layout must
    // contain both ids.
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaohaoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvRecharge = null;
  }
}
