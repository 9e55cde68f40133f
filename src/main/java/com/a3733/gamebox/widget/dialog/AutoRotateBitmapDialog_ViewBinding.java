/*
 * Assigns the two TextView fields of AutoRotateBitmapDialog by id from a source view and nulls
 * them in unbind. The one-argument constructor uses the window's decor view as that source.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AutoRotateBitmapDialog_ViewBinding implements Unbinder {
  public AutoRotateBitmapDialog target;

  @UiThread
  public AutoRotateBitmapDialog_ViewBinding(AutoRotateBitmapDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoRotateBitmapDialog_ViewBinding(AutoRotateBitmapDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoRotateBitmapDialog target = this.target;
    // After the first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
