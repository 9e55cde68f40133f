/*
 * Connects Common2Dialog's message view, action button and close icon to the dialog for
 * ButterKnife. The button and the close icon both forward clicks to the dialog's onClick, which
 * tells them apart by id. unbind clears both fields and both listeners, and it can run only once.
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

public class Common2Dialog_ViewBinding implements Unbinder {
  private Common2Dialog target;

  private View buttonView;

  private View ivCloseView;

  @UiThread
  public Common2Dialog_ViewBinding(Common2Dialog target) {
    // The constructor without a source searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Common2Dialog_ViewBinding(final Common2Dialog target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    // DebouncingOnClickListener is ButterKnife's guard against repeated clicks, and it applies
    // before the dialog's own ClickGuard check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The close icon has no field; its view is kept only so unbind can remove the listener.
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
    Common2Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
