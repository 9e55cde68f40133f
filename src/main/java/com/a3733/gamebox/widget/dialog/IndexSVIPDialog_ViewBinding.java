/*
 * ButterKnife binder for IndexSVIPDialog. It assigns ivClose and ivBg from the given root view and
 * throws if either id is absent or has another type. unbind nulls them and target once, and throws
 * on a repeat call.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class IndexSVIPDialog_ViewBinding implements Unbinder {
  public IndexSVIPDialog target;
  
  @UiThread
  public IndexSVIPDialog_ViewBinding(IndexSVIPDialog dialog) {
    // Uses the decor view, so the dialog's content must be set first.
    this(dialog, dialog.getWindow().getDecorView());
  }
  
  @UiThread
  public IndexSVIPDialog_ViewBinding(IndexSVIPDialog dialog, View view) {
    this.target=dialog;
    dialog.ivClose=Utils.findRequiredViewAsType(view,R.id.ivClose,"field 'ivClose'",ImageView.class);
    dialog.ivBg=Utils.findRequiredViewAsType(view,R.id.ivBg,"field 'ivBg'",ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    IndexSVIPDialog dialog=this.target;
    if (dialog!=null) {
      // Cleared first so that a second unbind falls through to the throw.
      this.target=null;
      dialog.ivClose=null;
      dialog.ivBg=null;
      return;
    }throw new IllegalStateException("Bindings already cleared.");
  }
}
