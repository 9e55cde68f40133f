/*
 * Connects a Common3Dialog to the views in its layout. It looks up the message text, the title
 * text, both buttons and a plain view stored as line, puts them in the dialog's fields, and sends
 * clicks on the two buttons to the dialog's onClick. The references and listeners stay until
 * unbind clears them, and unbind may run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class Common3Dialog_ViewBinding implements Unbinder {
  public Common3Dialog target;

  /**
   * Kept so unbind can still reach these button views and detach their listeners after the
   * dialog's own fields are nulled.
   */
  public View btnCancelView;
  public View btnCommitView;

  @UiThread
  public Common3Dialog_ViewBinding(Common3Dialog target) {
    // The window's decor view is the search root, so the dialog's content must already be set, or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Common3Dialog_ViewBinding(final Common3Dialog target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    // The looked-up view is cast to Button here. A view of another type under this id makes
    // castView throw, and the description string names the field.
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The line view is stored as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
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
    Common3Dialog target = this.target;
    // target is nulled right after this check, so any second call to unbind throws here before it
    // touches the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvTitle = null;
    target.btnCancel = null;
    target.line = null;
    target.btnCommit = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
