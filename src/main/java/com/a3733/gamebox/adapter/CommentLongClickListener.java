/*
 * Opens the comment options dialog on a long press of a comment row, handing it a
 * DeleteChoiceListener that reads this listener's holder and comment when an option is chosen.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

import lu.torrarix.foza.SleepyFox.CommentDialogHelper;

public class CommentLongClickListener implements View.OnLongClickListener {
    public final CommentIndentAdapter.ViewHolder holder;
    public final BeanComment comment;

    public CommentLongClickListener(CommentIndentAdapter.ViewHolder viewHolder, BeanComment beanComment) {
        this.holder = viewHolder;
        this.comment = beanComment;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentDialogHelper.showCommentOptions(holder.getAdapter().activity, comment, new CommentLongClickListener$DeleteChoiceListener(this));
        // Returning true consumes the long press so no ordinary click follows it.
        return true;
    }
}
