/*
 * Binds the buy-notice dialog's checkbox and four text views into its fields and clears them on
 * unbind. The two constructors differ only in which root view is searched, and unbind may run only
 * once per binding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeBuyToKnowDialog_ViewBinding implements Unbinder {
  public TradeBuyToKnowDialog target;

  @UiThread
  public TradeBuyToKnowDialog_ViewBinding(TradeBuyToKnowDialog target) {
    // Without an explicit root, the dialog window's decor view is searched, so the dialog's
    // content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeBuyToKnowDialog_ViewBinding(TradeBuyToKnowDialog target, View source) {
    this.target = target;

    // A missing id or wrong view type fails at once with an exception naming the field.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvBuyTips = Utils.findRequiredViewAsType(source, R.id.tvBuyTips, "field 'tvBuyTips'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tvContent1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeBuyToKnowDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvSure = null;
    target.tvBuyTips = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
  }
}
