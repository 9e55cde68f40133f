/*
 * Assigns GoldTurnBlessDialog's close and content text views from a source view, and sets them to
 * null in unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldTurnBlessDialog_ViewBinding implements Unbinder {
  public GoldTurnBlessDialog target;

  @UiThread
  public GoldTurnBlessDialog_ViewBinding(GoldTurnBlessDialog target) {
    // Uses the dialog's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldTurnBlessDialog_ViewBinding(GoldTurnBlessDialog target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldTurnBlessDialog target = this.target;
    // Throws if called twice. Once the fields are cleared, setContent does nothing, because it
    // checks tvContent for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvContent = null;
  }
}
