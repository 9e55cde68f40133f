/*
 * Connects the follow TextView in the activity's layout to the tvFollow field and sends its clicks
 * through a debouncing listener to onClick. The one-argument constructor searches the window's
 * decor view, and unbind clears the field and the listener.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AddStrategyActivity_ViewBinding implements Unbinder {
  public AddStrategyActivity target;

  public View viewTvFollow;

  @UiThread
  public AddStrategyActivity_ViewBinding(AddStrategyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStrategyActivity_ViewBinding(final AddStrategyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    // Kept so unbind can detach the click listener later.
    viewTvFollow = view;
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
    AddStrategyActivity target = this.target;
    // unbind may run only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFollow = null;

    viewTvFollow.setOnClickListener(null);
    viewTvFollow = null;
  }
}
