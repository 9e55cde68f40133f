/*
 * Binds the RecentDlSwitcher widget of the item view to the holder, and unbind clears it once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RecentDlSwitcher;

public class IndexAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  public IndexAdapter.RecentDlHolder target;

  @UiThread
  public IndexAdapter$RecentDlHolder_ViewBinding(IndexAdapter.RecentDlHolder target, View source) {
    this.target = target;

    // If the view with this id is absent or is not a RecentDlSwitcher, construction throws.
    target.recentDlSwitcher = Utils.findRequiredViewAsType(source, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.RecentDlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a second unbind fails the check above.
    this.target = null;

    target.recentDlSwitcher = null;
  }
}
