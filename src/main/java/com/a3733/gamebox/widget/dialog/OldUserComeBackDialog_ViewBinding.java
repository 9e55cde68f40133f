/*
 * Finds the dialog's four views by id inside a source view and stores them in the dialog's
 * package-private fields; unbind sets them back to null. findRequiredViewAsType throws if an id is
 * missing or has the wrong type, and the quoted field name appears in that error.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class OldUserComeBackDialog_ViewBinding implements Unbinder {
  private OldUserComeBackDialog target;

  @UiThread
  public OldUserComeBackDialog_ViewBinding(OldUserComeBackDialog target) {
    // Uses the window decor view as the source, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldUserComeBackDialog_ViewBinding(OldUserComeBackDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.llTask, "field 'llTask'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldUserComeBackDialog target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.llTask = null;
    target.tvTime = null;
  }
}
