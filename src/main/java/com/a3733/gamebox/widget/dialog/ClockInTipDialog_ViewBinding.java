/*
 * Connects the tip dialog's layout to its fields for ButterKnife. Four views are looked up and
 * cast straight to their types, and the two buttons also get debouncing click listeners that
 * forward to the dialog's onClick. unbind nulls all six fields, removes both listeners and refuses
 * a second call.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClockInTipDialog_ViewBinding implements Unbinder {
  private ClockInTipDialog target;

  private View btnCancelView;

  private View btnCommitView;

  @UiThread
  public ClockInTipDialog_ViewBinding(ClockInTipDialog target) {
    // This form searches the dialog's decor view, so it works only after the dialog's content is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInTipDialog_ViewBinding(final ClockInTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view is
    // not of the given type.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    // The button views are held separately so unbind can clear their listeners after nulling the
    // dialog's fields.
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInTipDialog target = this.target;
    // This guards against a second unbind, which would otherwise reach view references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvTitle = null;
    target.checkbox = null;
    target.image = null;
    target.btnCancel = null;
    target.btnCommit = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
