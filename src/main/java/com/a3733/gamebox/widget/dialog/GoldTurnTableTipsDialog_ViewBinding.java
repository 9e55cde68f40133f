/*
 * Assigns GoldTurnTableTipsDialog's checkbox and confirm text view from a source view, and clears
 * them in unbind.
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

public class GoldTurnTableTipsDialog_ViewBinding implements Unbinder {
  public GoldTurnTableTipsDialog target;

  @UiThread
  public GoldTurnTableTipsDialog_ViewBinding(GoldTurnTableTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldTurnTableTipsDialog_ViewBinding(GoldTurnTableTipsDialog target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is of another class.
    target.cbNoTips = Utils.findRequiredViewAsType(source, R.id.cbNoTips, "field 'cbNoTips'", CheckBox.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldTurnTableTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throws on a second unbind, so each binding can be released only once.
    this.target = null;

    target.cbNoTips = null;
    target.tvSure = null;
  }
}
