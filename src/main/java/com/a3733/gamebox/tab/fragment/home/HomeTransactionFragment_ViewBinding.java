/*
 * Binds a HomeTransactionFragment's views from its inflated layout into the fragment's fields, and
 * sends clicks on the search text and the choose-game row to the fragment's OnClick. The
 * constructor looks up each id and fails if a view is missing or of another type. It also keeps
 * the two clickable views so that unbind can later detach their listeners. unbind clears
 * everything, and a second call throws.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeTransactionFragment_ViewBinding implements Unbinder {
  public HomeTransactionFragment target;

  /**
   * Held apart from the target's fields so that unbind can still reach these views to remove their
   * listeners after the target has been cleared.
   */
  public View tvSearchView;
  public View llChooseGameGreenView;

  @UiThread
  public HomeTransactionFragment_ViewBinding(final HomeTransactionFragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Both clickable views forward the clicked view to the same target OnClick, which receives the
    // view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    llChooseGameGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any repeated unbind fail the null check
    // above.
    this.target = null;

    target.rootLayout = null;
    target.tvSearch = null;
    target.tvChooseGameGreen = null;
    target.llChooseGameGreen = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llChooseGameGreenView.setOnClickListener(null);
    llChooseGameGreenView = null;
  }
}
