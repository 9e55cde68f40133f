/*
 * Looks up the username text, avatar image, delete button and whole-row layout of a login-history
 * row by id within the root view and stores them on the holder. unbind drops the holder link and
 * nulls those four fields, and throws if called again.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserLoginHistroyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserLoginHistroyRecordAdapter.ViewHolder target;

  @UiThread
  public UserLoginHistroyRecordAdapter$ViewHolder_ViewBinding(UserLoginHistroyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    // btnDeleteUser and rl_layoutItem must both be RelativeLayouts in the layout, or the lookup
    // throws.
    target.btnDeleteUser = Utils.findRequiredViewAsType(source, R.id.btnDeleteUser, "field 'btnDeleteUser'", RelativeLayout.class);
    target.rl_layoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layoutItem, "field 'rl_layoutItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginHistroyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.ivAvatar = null;
    target.btnDeleteUser = null;
    target.rl_layoutItem = null;
  }
}
