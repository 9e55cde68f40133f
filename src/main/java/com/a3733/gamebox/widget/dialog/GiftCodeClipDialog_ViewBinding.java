/*
 * Wires a GiftCodeClipDialog's code and tip text views into its fields and sends copy-button
 * clicks to the dialog's onClick. unbind reverses both and may run only once per binding.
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

public class GiftCodeClipDialog_ViewBinding implements Unbinder {
  public GiftCodeClipDialog target;

  public View viewBtnCopy;

  @UiThread
  public GiftCodeClipDialog_ViewBinding(GiftCodeClipDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCodeClipDialog_ViewBinding(final GiftCodeClipDialog target, View source) {
    this.target = target;

    View view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    // The copy button has no field on the dialog, so the view is kept here for unbind to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onClick'");
    viewBtnCopy = view;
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
    GiftCodeClipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvTip = null;

    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
  }
}
