/*
 * Looks up the content, image and time views of a post-row holder by id within its root view and
 * stores them on the holder. unbind later drops the holder link and clears those three fields,
 * throwing if that has already happened.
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
import com.a3733.gamebox.widget.EmojiTextView;

public class UserHomePageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserHomePageAdapter.ViewHolder target;

  @UiThread
  public UserHomePageAdapter$ViewHolder_ViewBinding(UserHomePageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The layout's tvContent must be an EmojiTextView, not a plain TextView, or this lookup
    // throws.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tvContent = null;
    target.ivImg = null;
    target.tvTime = null;
  }
}
