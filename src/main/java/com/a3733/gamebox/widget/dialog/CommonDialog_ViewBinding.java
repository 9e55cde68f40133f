/*
 * Wires a CommonDialog to its layout. It finds the title and message views and both buttons,
 * assigns them to the dialog's fields, and forwards each button's clicks to the dialog's onClick
 * through a debouncing listener. A single unbind call undoes all of this. The button views are
 * kept in this object's own fields so their listeners can be removed even after the dialog's
 * references are nulled.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommonDialog_ViewBinding implements Unbinder {
  public CommonDialog target;

  public View btnCancelView;
  public View btnCommitView;

  @UiThread
  public CommonDialog_ViewBinding(CommonDialog target) {
    // The search covers the whole window from the decor view, so this form is usable only once the
    // dialog's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    // The cast is to TextView to match the dialog's field type. If the view is missing or of the
    // wrong type, the description string names the field and method in the exception.
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // Both buttons share one handler, which tells them apart by view id.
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
    CommonDialog target = this.target;
    // target is cleared just after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvTitle = null;
    target.btnCancel = null;
    target.btnCommit = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the dialog reachable.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
