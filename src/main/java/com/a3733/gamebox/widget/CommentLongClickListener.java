/*
 * Long-pressing a comment row opens the comment menu for that comment. The layout, avatar and row
 * view are kept so the menu's callback can reach them later.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;

import com.a3733.gamebox.bean.cy.BeanComment;

import lu.torrarix.foza.SleepyFox.CommentDialogHelper;

public class CommentLongClickListener implements View.OnLongClickListener {

    public final GameCommentsLayout layout;
    public final BeanComment comment;
    public final ImageView avatar;
    public final View container;

    public CommentLongClickListener(GameCommentsLayout layout, BeanComment comment, ImageView avatar, View container) {
        this.layout = layout;
        this.comment = comment;
        this.avatar = avatar;
        this.container = container;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentDialogHelper.showMenu(GameCommentsLayout.getActivity(layout), comment, new CommentMenuCallback(this));
        // Returning true marks the long press as handled.
        return true;
    }

}
