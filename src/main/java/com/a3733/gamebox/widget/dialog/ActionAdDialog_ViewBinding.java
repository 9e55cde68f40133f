/*
 * Fills ActionAdDialog's two image fields by looking up their ids under a source view, and clears
 * them again in unbind. The one-argument constructor searches the dialog window's decor view.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ActionAdDialog_ViewBinding implements Unbinder {
  public ActionAdDialog target;

  @UiThread
  public ActionAdDialog_ViewBinding(ActionAdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionAdDialog_ViewBinding(ActionAdDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView.
    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
    target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionAdDialog target = this.target;
    // Unbind works once: the target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImage = null;
    target.ivAdClose = null;
  }
}
