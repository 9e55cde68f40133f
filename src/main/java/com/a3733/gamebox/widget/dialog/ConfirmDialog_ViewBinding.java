/*
 * Binds ConfirmDialog's title, content, cancel, confirm and container views from a root view into
 * the dialog's fields. Clicks on both buttons go to the dialog's single onClick, which must tell
 * them apart by view id. The one-argument constructor uses the dialog window's decor view as the
 * root, so the dialog's content must already be set. unbind() undoes this once: it clears the
 * fields and both click listeners, and a second call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/** @noinspection AnonymousInnerClassMayBeStatic*/
public class ConfirmDialog_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, and that is how a repeated unbind is detected.
   */
  public ConfirmDialog target;

  public View viewBtnCancel;

  public View viewBtnConfirm;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    // The lookup throws if the layout has no btnCancel, so a missing view fails when the dialog
    // binds rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.btnCancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind() can detach the listener, which holds a reference to the dialog.
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.btnConfirm, "field 'tvConfirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llContainer = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
