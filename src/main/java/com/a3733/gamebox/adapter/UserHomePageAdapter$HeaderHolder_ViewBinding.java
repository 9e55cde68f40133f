/*
 * Connects the header holder's five view fields to views looked up by id inside the given root
 * view, and later clears them. The constructor keeps the holder as target and fills its fields.
 * unbind then releases the target and nulls the same fields, so it belongs after construction and
 * can succeed once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserHomePageAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public UserHomePageAdapter.HeaderHolder target;

  @UiThread
  public UserHomePageAdapter$HeaderHolder_ViewBinding(UserHomePageAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not the given
    // class; the quoted text names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", LinearLayout.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.btnFans = Utils.findRequiredViewAsType(source, R.id.btnFans, "field 'btnFans'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageAdapter.HeaderHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvFollowNum = null;
    target.btnFollow = null;
    target.tvFansNum = null;
    target.btnFans = null;
  }
}
