/*
 * ButterKnife binder that ButterKnife.bind(this, view) in IndexFirstReceiveCouponDialog2 finds by
 * class name and calls with the inflated view, assigning ivClose, btnReceive and llContainer. Each
 * lookup is required: a missing id or a view of another type makes findRequiredViewAsType throw,
 * naming the field. unbind clears the fields and target, and it succeeds only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class IndexFirstReceiveCouponDialog2_ViewBinding implements Unbinder {
  public IndexFirstReceiveCouponDialog2 target;
  
  @UiThread
  public IndexFirstReceiveCouponDialog2_ViewBinding(IndexFirstReceiveCouponDialog2 dialog) {
    // Searches from the decor view, so the content view must already be set for the lookups to
    // succeed.
    this(dialog, dialog.getWindow().getDecorView());
  }
  
  @UiThread
  public IndexFirstReceiveCouponDialog2_ViewBinding(IndexFirstReceiveCouponDialog2 dialog, View view) {
    this.target=dialog;
    dialog.ivClose=Utils.findRequiredViewAsType(view,R.id.ivClose,"field 'ivClose'",ImageView.class);
    dialog.btnReceive=Utils.findRequiredViewAsType(view,R.id.btnReceive,"field 'btnReceive'",Button.class);
    dialog.llContainer=Utils.findRequiredViewAsType(view,R.id.llContainer,"field 'llContainer'",LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    IndexFirstReceiveCouponDialog2 dialog=this.target;
    if (dialog!=null) {
      // Nulling target first is what sends a second unbind call to the throw below.
      this.target=null;
      dialog.ivClose=null;
      dialog.btnReceive=null;
      dialog.llContainer=null;
      return;
    }throw new IllegalStateException("Bindings already cleared.");
  }
}
