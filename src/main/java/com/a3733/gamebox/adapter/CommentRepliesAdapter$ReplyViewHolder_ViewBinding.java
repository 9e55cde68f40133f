/*
 * Attaches a reply row's child views to the fields of CommentRepliesAdapter.ReplyViewHolder and
 * detaches them again. The constructor looks up each view by its resource id inside the given row
 * and stores it on the holder. unbind later sets every one of those fields back to null. One
 * binding object serves one holder, and unbind may run only once, after the constructor.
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
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;

public class CommentRepliesAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled until unbind runs; a null value marks the binding as already
   * released.
   */
  public CommentRepliesAdapter.ReplyViewHolder target;

  /**
   * Must run on the main thread, as the UiThread mark says. Each required lookup throws
   * IllegalStateException naming the quoted field if the id is missing from source, so the row
   * layout must contain all twenty-one ids.
   */
  @UiThread
  public CommentRepliesAdapter$ReplyViewHolder_ViewBinding(CommentRepliesAdapter.ReplyViewHolder target, View source) {
    this.target = target;

    // layoutTop, ivSvip and layoutReplyUser are fetched as plain View with no type check. Every
    // other lookup is cast to the given class, and a view of another type raises an error that
    // names the field.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.tvRepliesCount = Utils.findRequiredViewAsType(source, R.id.tvRepliesCount, "field 'tvRepliesCount'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
    target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    // The view with this id must be an EmojiTextView in the layout, not a plain TextView, or the
    // cast fails here.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.layoutReplyUser = Utils.findRequiredView(source, R.id.layoutReplyUser, "field 'layoutReplyUser'");
    target.tvReplyUser = Utils.findRequiredViewAsType(source, R.id.tvReplyUser, "field 'tvReplyUser'", TextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  /**
   * Clears the target reference before touching the holder, so a second call fails at once with
   * IllegalStateException. Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentRepliesAdapter.ReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's view fields are all null, so any code that reads them after unbind
    // has to check for null first.
    target.layoutTop = null;
    target.tvRepliesCount = null;
    target.tvOrder = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvOrigin = null;
    target.tvFloor = null;
    target.tvElite = null;
    target.ivSvip = null;
    target.expIcon = null;
    target.richIcon = null;
    target.tvCreatedAt = null;
    target.tvContent = null;
    target.imageView = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.tvReport = null;
    target.layoutReplyUser = null;
    target.tvReplyUser = null;
    target.nineView = null;
  }
}
