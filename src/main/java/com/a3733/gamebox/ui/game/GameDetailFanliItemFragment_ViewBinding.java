/*
 * Wires the tvHistory view of a GameDetailFanliItemFragment to its onClick through a debouncing
 * listener, and removes that listener on unbind.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailFanliItemFragment_ViewBinding implements Unbinder {
  public GameDetailFanliItemFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view.
   */
  public View tvHistoryView;

  @UiThread
  public GameDetailFanliItemFragment_ViewBinding(final GameDetailFanliItemFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onClick'");
    tvHistoryView = view;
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
    // Target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}
