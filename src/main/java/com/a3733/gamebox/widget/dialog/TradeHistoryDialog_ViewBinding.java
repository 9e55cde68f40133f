/*
 * Connects TradeHistoryDialog's annotated fields and its close button to views found in a source
 * view, and undoes this on unbind. Each required view must exist with the expected type, or the
 * lookup throws. Clicks on the close button reach the dialog's onClick through a debouncing
 * listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeHistoryDialog_ViewBinding implements Unbinder {
  public TradeHistoryDialog target;

  public View closeView;

  @UiThread
  public TradeHistoryDialog_ViewBinding(TradeHistoryDialog target) {
    // Takes the window's decor view as the source, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeHistoryDialog_ViewBinding(final TradeHistoryDialog target, View source) {
    this.target = target;

    View view;
    target.llTrade = Utils.findRequiredViewAsType(source, R.id.llTrade, "field 'llTrade'", LinearLayout.class);
    target.llPickUp = Utils.findRequiredViewAsType(source, R.id.llPickUp, "field 'llPickUp'", LinearLayout.class);
    target.layoutContainerTrade = Utils.findRequiredViewAsType(source, R.id.layoutContainerTrade, "field 'layoutContainerTrade'", LinearLayout.class);
    target.layoutContainerPickUp = Utils.findRequiredViewAsType(source, R.id.layoutContainerPickUp, "field 'layoutContainerPickUp'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    // Kept so that unbind can detach the click listener later.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeHistoryDialog target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTrade = null;
    target.llPickUp = null;
    target.layoutContainerTrade = null;
    target.layoutContainerPickUp = null;
    target.line = null;

    // Removing the listener drops its reference back to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
