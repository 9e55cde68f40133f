/*
 * Finds the avatar, nickname, IP and follow views in an UpPageActivity's layout and stores them in
 * its fields, failing if any id is missing. unbind() nulls those fields once and throws on a
 * second call. The follow click handling is set up in the activity, not here.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpPageActivity_ViewBinding implements Unbinder {
  public UpPageActivity target;

  @UiThread
  public UpPageActivity_ViewBinding(UpPageActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpPageActivity_ViewBinding(UpPageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tvIp, "field 'tvIp'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPageActivity target = this.target;
    // The already-cleared check relies on target being nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvIp = null;
    target.tvFocus = null;
  }
}
