/*
 * Butter Knife binding for the trade activity. It binds no fields, only routes the back and
 * service-center clicks through debounced listeners to the activity's onClick. unbind detaches
 * both listeners once.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PickUpTradeActivity_ViewBinding implements Unbinder {
  public PickUpTradeActivity target;

  public View viewBack;

  public View viewKefu;

  @UiThread
  public PickUpTradeActivity_ViewBinding(PickUpTradeActivity target) {
    // Lookups start from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpTradeActivity_ViewBinding(final PickUpTradeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKefu, "method 'onClick'");
    viewKefu = view;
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
    PickUpTradeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both listeners are removed so the views stop calling into the activity after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
  }
}
