/*
 * Binds the type label of an XiaoHaoGameTypeAdapter row to its holder. The constructor looks up
 * tvXiaoHaoType, and unbind clears it along with the stored target.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  private XiaoHaoGameTypeAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public XiaoHaoGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      XiaoHaoGameTypeAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with this id.
    target.tvXiaoHaoType = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoType, "field 'tvXiaoHaoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoGameTypeAdapter.XiaoHaoGameTypeHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaoHaoType = null;
  }
}
