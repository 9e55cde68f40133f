/*
 * Binds the four ShareCopyLinkDialog views by id into the dialog's fields and clears them on
 * unbind. With one argument, the source is the window's decor view, so the content must already be
 * set. Each lookup throws if the id is missing or the view has another class. A second unbind
 * throws, since the first call nulls target before clearing the fields.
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

public class ShareCopyLinkDialog_ViewBinding implements Unbinder {
  public ShareCopyLinkDialog target;

  @UiThread
  public ShareCopyLinkDialog_ViewBinding(ShareCopyLinkDialog target) {
    // Looking up views through the decor view only works after setContentView, because that is
    // when the layout is attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCopyLinkDialog_ViewBinding(ShareCopyLinkDialog target, View source) {
    this.target = target;

    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCopyLinkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBtn = null;
    target.tvCancel = null;
    target.ivIcon = null;
    target.tvText = null;
  }
}
