/*
 * Connects a GameListHolder to its row views. The constructor finds the icon and title by id in
 * the source view, using required, type-checked lookups, and stores them in the holder's fields.
 * unbind clears the same fields and may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameLibraryGameListAdapter$GameListHolder_ViewBinding implements Unbinder {
  public UpGameLibraryGameListAdapter.GameListHolder target;

  @UiThread
  public UpGameLibraryGameListAdapter$GameListHolder_ViewBinding(
      UpGameLibraryGameListAdapter.GameListHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameLibraryGameListAdapter.GameListHolder target = this.target;
    // After the first unbind, target is already null, so any later call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvTitle = null;
  }
}
