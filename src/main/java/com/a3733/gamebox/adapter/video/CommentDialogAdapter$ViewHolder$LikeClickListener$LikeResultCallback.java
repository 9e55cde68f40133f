/*
 * Handles the server reply to a like request on a comment. On success it shows the returned
 * message, marks the comment as liked and redraws its row through the adapter reached via the
 * listener's holder.
 */
package com.a3733.gamebox.adapter.video;

import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.cy.BeanComment;

import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class CommentDialogAdapter$ViewHolder$LikeClickListener$LikeResultCallback extends HttpCallback<JBeanDynamicSupport> {
    public final LikeClickListener listener;
    public final BeanComment comment;

    public CommentDialogAdapter$ViewHolder$LikeClickListener$LikeResultCallback(LikeClickListener listener, BeanComment comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public void onSuccess(JBeanDynamicSupport jBean) {
        ToastUtil.show(CommentDialogAdapter.activityOf(listener.holder.getAdapter()), jBean.getMsg());
        // Adds one only if the comment was not liked yet. For example, count 5 with isLike 0
        // becomes 6, while isLike 1 keeps 5, so repeated successes do not inflate the count.
        comment.setSupportCount((comment.getIsLike() == 0) ? comment.getSupportCount() + 1 : comment.getSupportCount());
        comment.setIsLike(1);
        listener.holder.getAdapter().notifyItemChanged(listener.position);
    }


    @Override
    public void onFailure(int code, String msg) {

    }
}
