/*
 * Binds the save row and the cancel label of ShareCommentSaveDialog by id, either from a given
 * view or from the window's decor view, and unbind nulls both fields. A missing or mistyped view
 * throws at bind time, and a second unbind throws because the target reference is already cleared.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ShareCommentSaveDialog_ViewBinding implements Unbinder {
  public ShareCommentSaveDialog target;

  @UiThread
  public ShareCommentSaveDialog_ViewBinding(ShareCommentSaveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCommentSaveDialog_ViewBinding(ShareCommentSaveDialog target, View source) {
    this.target = target;

    target.llSave = Utils.findRequiredViewAsType(source, R.id.llSave, "field 'llSave'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCommentSaveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSave = null;
    target.tvCancel = null;
  }
}
