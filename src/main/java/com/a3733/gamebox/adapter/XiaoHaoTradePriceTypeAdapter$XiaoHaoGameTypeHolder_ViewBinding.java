/*
 * Binds the single tvContent view of XiaoHaoTradePriceTypeAdapter.XiaoHaoGameTypeHolder, and
 * releases it in unbind, which may be called only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoTradePriceTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  public XiaoHaoTradePriceTypeAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public XiaoHaoTradePriceTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      XiaoHaoTradePriceTypeAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    // Throws if tvContent is missing from the row or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling the field makes a second unbind throw instead of touching a
    // released holder.
    XiaoHaoTradePriceTypeAdapter.XiaoHaoGameTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
