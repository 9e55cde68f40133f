/*
 * Opens the shared comment long-press dialog through CommentMenu. No listener is given, so
 * successful moderator actions update nothing on the screen.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * The comment long-press menu under the name the vertical comment list calls; see
 * {@link CommentMenu}.
 */
public class CommentLongClickHandler {

    public static void handle(Activity activity, BeanComment comment) {
        CommentMenu.show(activity, comment);
    }
}
