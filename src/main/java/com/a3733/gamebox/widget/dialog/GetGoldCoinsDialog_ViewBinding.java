/*
 * Binds the message text and the commit button, and routes commit clicks to the dialog's onClick
 * through ButterKnife's debouncing listener. The view that carries the listener is kept in
 * commitView so unbind can detach it. Both lookups are required, so missing ids fail at
 * construction.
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

public class GetGoldCoinsDialog_ViewBinding implements Unbinder {
  public GetGoldCoinsDialog target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View commitView;

  @UiThread
  public GetGoldCoinsDialog_ViewBinding(GetGoldCoinsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetGoldCoinsDialog_ViewBinding(final GetGoldCoinsDialog target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    // The same view is both stored in the field and given the listener, so the field and
    // commitView refer to one object.
    commitView = view;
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
    GetGoldCoinsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.btnCommit = null;

    // Removing the listener means the button no longer calls into the dialog after unbind.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
