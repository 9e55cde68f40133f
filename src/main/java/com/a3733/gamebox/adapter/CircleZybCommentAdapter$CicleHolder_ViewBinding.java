/*
 * Connects the views of one comment row to the fields of a CicleHolder, and later releases them.
 * ButterKnife.bind in the holder's constructor creates this object with the holder and its item
 * view. The constructor fills every field at once, and unbind clears them exactly once, so the
 * holder's view fields are only usable between those two calls.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

public class CircleZybCommentAdapter$CicleHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. It also serves as the flag that makes
   * a second unbind fail.
   */
  public CircleZybCommentAdapter.CicleHolder holder;

  @UiThread
  public CircleZybCommentAdapter$CicleHolder_ViewBinding(CircleZybCommentAdapter.CicleHolder target,
      View source) {
    this.holder = target;

    // Each lookup finds the view by id in source and casts it to the given class. A missing id
    // makes ButterKnife throw with the quoted field name in its message, so the item layout must
    // contain all eleven ids.
    target.rbAllComments = Utils.findRequiredViewAsType(source, R.id.rbAllComments, "field 'rbAllComments'", RadioButton.class);
    target.rbLZComments = Utils.findRequiredViewAsType(source, R.id.rbLZComments, "field 'rbLZComments'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // holder is read and cleared before any field is nulled, so a repeated call throws
    // IllegalStateException instead of running again.
    CircleZybCommentAdapter.CicleHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    // Nulling every field drops the holder's references to the item's views.
    target.rbAllComments = null;
    target.rbLZComments = null;
    target.rgType = null;
    target.tvTimeChoose = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvCreatedAt = null;
    target.tvPraise = null;
    target.tvContent = null;
    target.nineView = null;
    target.rlTitle = null;
  }
}
