/*
 * Attaches the recently-played holder's single container view from its layout, and detaches it in
 * unbind. unbind may be called only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameAdapter$RecentlyPlayHolder_ViewBinding implements Unbinder {
  public GameAdapter.RecentlyPlayHolder target;

  @UiThread
  public GameAdapter$RecentlyPlayHolder_ViewBinding(GameAdapter.RecentlyPlayHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAdapter.RecentlyPlayHolder target = this.target;
    // Clearing the target first makes any repeat unbind throw instead of nulling the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
