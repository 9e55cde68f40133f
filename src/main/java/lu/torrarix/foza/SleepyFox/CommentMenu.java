/*
 * Shows the comment options dialog with a null listener. Copying and the moderator requests still
 * run, and a success only shows the server's message.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * The long-press menu of a video comment, with no row of its own to update; see
 * {@link CommentDialogHelper}.
 */
public class CommentMenu {

    public static void show(Activity activity, BeanComment comment) {
        CommentDialogHelper.showCommentOptions(activity, comment, null);
    }
}
