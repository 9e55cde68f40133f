/*
 * Binds the birthday dialog's text, close button and checkbox from a root view, and routes close
 * clicks to the dialog's onClick. The close view is kept in its own field so that unbind can
 * remove its click listener after clearing the dialog's fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CheckBirthdayDialog_ViewBinding implements Unbinder {
  public CheckBirthdayDialog target;

  public View btnCloseView;

  @UiThread
  public CheckBirthdayDialog_ViewBinding(CheckBirthdayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBirthdayDialog_ViewBinding(final CheckBirthdayDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // ButterKnife's debouncing listener ignores extra clicks posted in the same frame before
    // forwarding to onClick, which adds its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBirthdayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.btnClose = null;
    target.cbCheck = null;

    // Removing the listener releases the anonymous listener's hold on the dialog. Calling unbind a
    // second time throws at the null check above.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
