/*
 * Runs when a comment's like control fires. If nobody is signed in, it sends the user to login.
 * Otherwise it sends a like request for the comment at the stored position and passes the result
 * to LikeResultCallback, which later updates that same row.
 */
package com.a3733.gamebox.adapter.video;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.account.LoginActivity;

import io.reactivex.functions.Consumer;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class LikeClickListener implements Consumer<Object> {

    public final int position;
    public final CommentDialogAdapter.ViewHolder holder;

    public LikeClickListener(CommentDialogAdapter.ViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(CommentDialogAdapter.activityOf(holder.getAdapter()));
            return;
        }

        BeanComment comment = holder.getAdapter().getItem(position);
        // The adapter's replyList flag picks the action code: 104 when it is true, 103 otherwise.
        int action = holder.getAdapter().replyList ? 104 : 103;
        GameBoxApi.getInstance().supportResource(action, Integer.valueOf(comment.getCommentId()), CommentDialogAdapter.activityOf(holder.getAdapter()),
                new CommentDialogAdapter$ViewHolder$LikeClickListener$LikeResultCallback(this, comment));
    }
}
