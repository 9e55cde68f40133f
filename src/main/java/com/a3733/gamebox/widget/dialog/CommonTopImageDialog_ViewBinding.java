/*
 * Binds a CommonTopImageDialog to its layout. It looks up the message, title and image views and
 * both buttons, stores them in the dialog's fields, and sends button clicks to the dialog's
 * onClick. unbind reverses this once, clearing the dialog's fields and the two listeners it
 * installed.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommonTopImageDialog_ViewBinding implements Unbinder {
  public CommonTopImageDialog target;

  /**
   * These hold the button views so their listeners can be detached in unbind after the dialog's
   * fields are nulled.
   */
  public View btnCancelView;
  public View btnCommitView;

  @UiThread
  public CommonTopImageDialog_ViewBinding(CommonTopImageDialog target) {
    // The decor view is the lookup root, so the dialog's content must be set before this form is
    // used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonTopImageDialog_ViewBinding(final CommonTopImageDialog target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // This lookup is required: a missing image view throws here instead of leaving the field null,
    // so the null checks in the dialog's setters only matter after unbind.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    View view;
    // The untyped lookup is used because the raw view is also needed to attach the listener, and
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTopImageDialog target = this.target;
    // target is cleared right after this check, so only the first unbind passes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvTitle = null;
    target.image = null;
    target.btnCancel = null;
    target.btnCommit = null;

    // The listeners capture the target, so they are removed to stop the button views keeping the
    // dialog alive.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
