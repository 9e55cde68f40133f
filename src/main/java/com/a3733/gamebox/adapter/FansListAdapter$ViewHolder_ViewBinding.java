/*
 * Copies the views of one fans-list row into a FansListAdapter.ViewHolder. The constructor fills
 * the holder's four view fields from the row view. unbind later clears them and can run only once
 * per binding.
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

public class FansListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FansListAdapter.ViewHolder target;

  @UiThread
  public FansListAdapter$ViewHolder_ViewBinding(FansListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup uses a view id from the row layout. If the view is missing, or not of the
    // requested type, it fails with an exception that names the field, so the layout must hold all
    // four ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.btnFollow = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow'");
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListAdapter.ViewHolder target = this.target;
    // Reading the target and clearing it before nulling the fields means a second unbind finds
    // null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.btnFollow = null;
    target.tvFollow = null;
  }
}
