/*
 * Binds the views of a comment item's layout to the fields of CommentDialogAdapter.ViewHolder and
 * later clears them. The constructor resolves each required id in source and assigns it to the
 * holder, while unbind nulls the same fields and the stored holder. A second unbind throws because
 * the holder is already gone. Each field bound in the constructor needs a matching null in unbind;
 * otherwise that view stays reachable from the holder.
 */
package com.a3733.gamebox.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.a3733.gamebox.widget.video.VerticalCommentLayout;

public class CommentDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    public CommentDialogAdapter.ViewHolder holder;

    @UiThread
    public CommentDialogAdapter$ViewHolder_ViewBinding(CommentDialogAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Every lookup here is required: a layout lacking any of these ids makes the lookup throw
        // with the quoted field name. This makes the constructor fail at binding time rather than
        // on later use.
        holder.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        holder.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        holder.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        holder.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);

        holder.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        holder.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        holder.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
        // ivSvip and llComments are bound as plain View, so any view type with these ids is
        // accepted. The other fields are cast to the given class and fail if the layout uses a
        // different type.
        holder.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
        holder.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        holder.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        // The cast to ImageView means the view with id tvGoodComment must be an ImageView or a
        // subclass of it.
        holder.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tvGoodComment, "field 'tvGoodComment'", ImageView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EmojiTextView.class);
        holder.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
        holder.llReply = Utils.findRequiredViewAsType(source, R.id.llReply, "field 'llReply'", LinearLayout.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.rlGroup=Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
        holder.llComments=Utils.findRequiredView(source, R.id.llComments, "field 'llComments'");
        // The field commentWidget is read from the id verticalCommentLayout. The quoted name, not
        // the id, is what appears in the error if that view is missing.
        holder.commentWidget=Utils.findRequiredViewAsType(source, R.id.verticalCommentLayout, "field 'commentWidget'", VerticalCommentLayout.class);
        holder.tvPlayTime=Utils.findRequiredViewAsType(source, R.id.tvPlayTime, "field 'tvPlayTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDialogAdapter.ViewHolder holder = this.holder;
        // Throws on repeat calls, since the first call sets this.holder to null just below.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivLike = null;
        holder.tvLikeCount = null;
        holder.llLike = null;
        holder.llShare = null;

        holder.ivUserAvatar = null;
        holder.tvUserNickname = null;
        holder.tvTop = null;
        holder.ivSvip = null;
        holder.expIcon = null;
        holder.richIcon = null;
        holder.tvGoodComment = null;
        holder.tvContent = null;
        holder.nineView = null;
        holder.llReply = null;
        holder.tvTime = null;
        holder.rlGroup=null;
        holder.llComments=null;
        holder.commentWidget=null;
        holder.tvPlayTime=null;
    }
}
