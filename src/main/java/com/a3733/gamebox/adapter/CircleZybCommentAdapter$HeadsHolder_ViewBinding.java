/*
 * Connects the seven views of the circle post's header row to a HeadsHolder's fields, and releases
 * them again. ButterKnife.bind in HeadsHolder's constructor builds this object, and the
 * constructor assigns every field. unbind must run at most once, because it clears holder before
 * nulling the fields and throws if holder is already null.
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
import com.a3733.gamebox.widget.NineView;

public class CircleZybCommentAdapter$HeadsHolder_ViewBinding implements Unbinder {
  public CircleZybCommentAdapter.HeadsHolder holder;

  @UiThread
  public CircleZybCommentAdapter$HeadsHolder_ViewBinding(CircleZybCommentAdapter.HeadsHolder target,
      View source) {
    this.holder = target;

    // Each required lookup casts the view found under its id. A missing id fails binding right
    // away, with the quoted field name in the message.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tvGoodCount, "field 'tvGoodCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybCommentAdapter.HeadsHolder target = holder;
    // Checking and clearing holder first is what turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    // Clearing the fields lets the item views be released even while the holder object itself
    // stays alive.
    target.ivUser = null;
    target.tvUserNickname = null;
    target.tvTime = null;
    target.tvContent = null;
    target.nineView = null;
    target.tvGoodCount = null;
    target.tvCommentCount = null;
  }
}
