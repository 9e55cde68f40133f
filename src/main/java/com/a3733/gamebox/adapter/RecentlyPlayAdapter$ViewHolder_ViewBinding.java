/*
 * Looks up the icon and title views of a RecentlyPlayAdapter.ViewHolder in its row view and
 * assigns them to the holder's fields; unbind drops the target and nulls both fields, and a second
 * unbind throws IllegalStateException.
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

public class RecentlyPlayAdapter$ViewHolder_ViewBinding implements Unbinder {

  public RecentlyPlayAdapter.ViewHolder target;

  @UiThread
  public RecentlyPlayAdapter$ViewHolder_ViewBinding(RecentlyPlayAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view makes the lookup throw, naming the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyPlayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
