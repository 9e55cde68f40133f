/*
 * ButterKnife binder that ButterKnife.bind in IndexFirstReceiveCouponDialog finds by class name,
 * assigning ivGetFirstReceiveCoupon and ivClose from the given root view. Either lookup throws if
 * its id is absent or its view has another type. unbind nulls both fields and target, and a second
 * call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class IndexFirstReceiveCouponDialog_ViewBinding implements Unbinder {
  public IndexFirstReceiveCouponDialog target;
  
  @UiThread
  public IndexFirstReceiveCouponDialog_ViewBinding(IndexFirstReceiveCouponDialog dialog) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(dialog, dialog.getWindow().getDecorView());
  }
  
  @UiThread
  public IndexFirstReceiveCouponDialog_ViewBinding(IndexFirstReceiveCouponDialog dialog, View view) {
    this.target=dialog;
    dialog.ivGetFirstReceiveCoupon=Utils.findRequiredViewAsType(view,R.id.ivGetFirstReceiveCoupon,"field 'ivGetFirstReceiveCoupon'",ImageView.class);
    dialog.ivClose=Utils.findRequiredViewAsType(view,R.id.ivClose,"field 'ivClose'",ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    IndexFirstReceiveCouponDialog dialog=this.target;
    if (dialog!=null) {
      // Cleared first so that a repeated unbind is detected and reaches the throw.
      this.target=null;
      dialog.ivGetFirstReceiveCoupon=null;
      dialog.ivClose=null;
      return;
    }throw new IllegalStateException("Bindings already cleared.");
  }
}
