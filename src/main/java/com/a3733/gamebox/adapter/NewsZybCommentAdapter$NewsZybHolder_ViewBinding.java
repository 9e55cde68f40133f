/*
 * Finds the five views that NewsZybCommentAdapter's comment row holder declares and assigns them
 * in its constructor. unbind releases them again, and it may be called only once.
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

public class NewsZybCommentAdapter$NewsZybHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. A null value here means unbind has already run.
   */
  public NewsZybCommentAdapter.NewsZybHolder target;

  @UiThread
  public NewsZybCommentAdapter$NewsZybHolder_ViewBinding(NewsZybCommentAdapter.NewsZybHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw an exception that names the
    // field.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsZybCommentAdapter.NewsZybHolder target = this.target;
    // Calling unbind a second time throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable.
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvCreatedAt = null;
    target.tvPraise = null;
    target.tvContent = null;
  }
}
