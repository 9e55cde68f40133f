/*
 * Finds the dialog's close, no-tips and content text views by id in a source view and assigns them
 * to its package-private fields. unbind nulls them and throws if it is called a second time.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PickUpTipDialog_ViewBinding implements Unbinder {
  private PickUpTipDialog dialog;

  @UiThread
  public PickUpTipDialog_ViewBinding(PickUpTipDialog target) {
    // Searches from the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpTipDialog_ViewBinding(PickUpTipDialog target, View source) {
    this.dialog = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvNoTips = Utils.findRequiredViewAsType(source, R.id.tvNoTips, "field 'tvNoTips'", TextView.class);
    // Throws if tvContent is missing or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpTipDialog target = this.dialog;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    target.tvClose = null;
    target.tvNoTips = null;
    target.tvContent = null;
  }
}
