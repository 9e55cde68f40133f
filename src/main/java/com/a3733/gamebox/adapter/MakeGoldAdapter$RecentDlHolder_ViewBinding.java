/*
 * Connects the single RecentDlSwitcher field of MakeGoldAdapter.RecentDlHolder to its view by id
 * and clears it on unbind. The lookup throws if the id is missing or holds another view class, and
 * a second unbind throws because the target is already null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RecentDlSwitcher;

public class MakeGoldAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  public MakeGoldAdapter.RecentDlHolder target;

  @UiThread
  public MakeGoldAdapter$RecentDlHolder_ViewBinding(MakeGoldAdapter.RecentDlHolder target,
      View source) {
    this.target = target;

    target.recentDlSwitcher = Utils.findRequiredViewAsType(source, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeGoldAdapter.RecentDlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentDlSwitcher = null;
  }
}
