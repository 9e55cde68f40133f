/*
 * Binds the rules dialog's close icon and rules text view by id, and routes close-icon clicks to
 * the dialog's onClick through a debouncing listener. unbind clears the fields and the click
 * listener, and it can run only once per binding.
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

public class LimitTimeWelfareActivityRulesDialog_ViewBinding implements Unbinder {
  public LimitTimeWelfareActivityRulesDialog target;

  public View ivCloseView;

  @UiThread
  public LimitTimeWelfareActivityRulesDialog_ViewBinding(
      LimitTimeWelfareActivityRulesDialog target) {
    // Uses the dialog window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitTimeWelfareActivityRulesDialog_ViewBinding(
      final LimitTimeWelfareActivityRulesDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and ButterKnife uses it in the error when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLimitWelfareRules = Utils.findRequiredViewAsType(source, R.id.tvLimitWelfareRules, "field 'tvLimitWelfareRules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitTimeWelfareActivityRulesDialog target = this.target;
    // Clearing target on the first call makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvLimitWelfareRules = null;

    // Removes the listener so the view no longer holds a reference to the dialog through the click
    // callback.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
