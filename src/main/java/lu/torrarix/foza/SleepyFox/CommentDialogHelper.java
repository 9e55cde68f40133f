/*
 * Builds a three-item dialog from a comment. Copy is done on the device. The two moderator items
 * call GameBoxApi with an AdminCallback that carries which action was asked for. The callback
 * shows the server's reply. On success it calls the listener, which may be null when no row needs
 * updating.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * The long-press options of a comment: copy its text, and the moderator actions (delete the
 * author's avatar, delete the comment), which the server carries out for moderators only. After a
 * moderator action succeeds the listener gets (TYPE_ADMIN, ADMIN_AVATAR) or
 * (TYPE_ADMIN, ADMIN_COMMENT), so the row can clear the avatar or drop the comment.
 */
public class CommentDialogHelper {

    /**
     * The type passed to the listener. It is the only type this class sends.
     */
    public static final int TYPE_ADMIN = 1;
    /**
     * These are the listener codes, not the dialog positions: the dialog's "删除头像" is item 1 but is
     * reported as ADMIN_AVATAR 0.
     */
    public static final int ADMIN_AVATAR = 0;
    public static final int ADMIN_COMMENT = 1;

    /**
     * Callers implement it under either name.
     */
    public interface OptionListener {
        /**
         * This default passes calls to onOption, so a caller can override either method. A caller
         * that overrides neither hears nothing.
         */
        default void onOptionSelected(int type, int which) {
            onOption(type, which);
        }

        default void onOption(int type, int which) {
        }
    }

    public static void showCommentOptions(final Activity activity, final BeanComment comment, final OptionListener listener) {
        // A missing activity or comment shows no dialog and never calls the listener.
        if (activity == null || comment == null) {
            return;
        }
        // All three items are shown to every user. A non-moderator who picks a moderator item gets
        // the server's failure message through onFailure.
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"复制", "删除头像", "删除评论"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item positions follow the order of the labels. Any position other
                        // than 0 or 1 is treated as delete comment.
                        if (which == 0) {
                            SystemUtils.copyText(activity, comment.getContent());
                            ToastUtil.show(activity, "已复制");
                        } else if (which == 1) {
                            // A comment without a user sends a null user id to the server as it
                            // is.
                            String userId = comment.getUser() == null ? null : comment.getUser().getUserId();
                            GameBoxApi.getInstance().deleteAvatar(userId, activity,
                                    new AdminCallback(activity, listener, ADMIN_AVATAR));
                        } else {
                            GameBoxApi.getInstance().deleteComment(comment.getCommentId(), activity,
                                    new AdminCallback(activity, listener, ADMIN_COMMENT));
                        }
                    }
                })
                .show();
    }

    public static void showCommentMenu(Activity activity, BeanComment comment, OptionListener listener) {
        showCommentOptions(activity, comment, listener);
    }

    public static void showMenu(Activity activity, BeanComment comment, OptionListener listener) {
        showCommentOptions(activity, comment, listener);
    }

    /**
     * Shows the server's message either way; only a success reaches the listener.
     */
    public static class AdminCallback extends HttpCallback<JBeanBase> {
        public final Activity activity;
        public final OptionListener listener;
        /**
         * One of ADMIN_AVATAR or ADMIN_COMMENT, passed back unchanged on success.
         */
        public final int which;

        public AdminCallback(Activity activity, OptionListener listener, int which) {
            this.activity = activity;
            this.listener = listener;
            this.which = which;
        }

        @Override
        public void onSuccess(JBeanBase bean) {
            // The message is shown before the listener runs, so the toast still appears even if
            // the listener removes the row.
            ToastUtil.show(activity, bean.getMsg());
            if (listener != null) {
                listener.onOptionSelected(TYPE_ADMIN, which);
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            ToastUtil.show(activity, msg);
        }
    }
}
