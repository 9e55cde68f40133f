/*
 * Assigns GoldTrunMyPrizeDialog's close view, tip text and list from a source view, and clears
 * them in unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class GoldTrunMyPrizeDialog_ViewBinding implements Unbinder {
  public GoldTrunMyPrizeDialog target;

  @UiThread
  public GoldTrunMyPrizeDialog_ViewBinding(GoldTrunMyPrizeDialog target) {
    // Searches the decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldTrunMyPrizeDialog_ViewBinding(GoldTrunMyPrizeDialog target, View source) {
    this.target = target;

    // ivClose is found as a plain View with no type check, which matches the field's View type.
    target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.tvGoldWonTips = Utils.findRequiredViewAsType(source, R.id.tvGoldWonTips, "field 'tvGoldWonTips'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldTrunMyPrizeDialog target = this.target;
    // Throws on a second unbind. After the fields are cleared, initData would fail on the null
    // recyclerView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvGoldWonTips = null;
    target.recyclerView = null;
  }
}
