/*
 * Binds the clock-in success dialog's views for ButterKnife. It finds tvMsg, tvCommit and ivClose
 * in the source view, stores the two text views in the dialog's fields, and sends clicks on all
 * three to the dialog's onClick. unbind clears those fields and listeners once, and throws if it
 * is called again.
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

public class ClockInSuccessDialog_ViewBinding implements Unbinder {
  private ClockInSuccessDialog target;

  private View tvMsgView;

  private View tvCommitView;

  private View ivCloseView;

  @UiThread
  public ClockInSuccessDialog_ViewBinding(ClockInSuccessDialog target) {
    // Without an explicit source, the search runs over the dialog window's decor view, so the
    // dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInSuccessDialog_ViewBinding(final ClockInSuccessDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text only labels that error.
    view = Utils.findRequiredView(source, R.id.tvMsg, "field 'tvMsg' and method 'onClick'");
    target.tvMsg = Utils.castView(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    tvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The dialog has no field for ivClose; its view is kept only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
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
    ClockInSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvCommit = null;

    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
