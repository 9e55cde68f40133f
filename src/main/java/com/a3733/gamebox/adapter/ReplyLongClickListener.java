/*
 * Opens the comment options menu for one reply on long press. The chosen option is handled by a
 * ReplyOptionListener that reads this object's holder and comment.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

import lu.torrarix.foza.SleepyFox.CommentDialogHelper;

public class ReplyLongClickListener implements View.OnLongClickListener {

    public final CommentRepliesAdapter.ReplyViewHolder holder;
    public final BeanComment comment;

    public ReplyLongClickListener(CommentRepliesAdapter.ReplyViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View v) {
        CommentDialogHelper.showCommentMenu(holder.getAdapter().activity, comment, new ReplyOptionListener(this));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
