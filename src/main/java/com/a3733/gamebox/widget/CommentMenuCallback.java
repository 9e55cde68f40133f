package com.a3733.gamebox.widget;

import lu.torrarix.foza.SleepyFox.CommentDialogHelper;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * Handles the long-press menu choices for one comment row.
 */
public class CommentMenuCallback implements CommentDialogHelper.OptionListener {

    public final CommentLongClickListener longClickListener;

    public CommentMenuCallback(CommentLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onOption(int event, int index) {
        // Only moderator actions are acted on; the avatar one loads an image into the avatar and
        // the comment one removes this row from the container.
        if (event == CommentDialogHelper.TYPE_ADMIN) {
            if (index == CommentDialogHelper.ADMIN_AVATAR) {
                ImageLoader.loadImage(GameCommentsLayout.getActivity(longClickListener.layout), "",
                        longClickListener.avatar);
            } else if (index == CommentDialogHelper.ADMIN_COMMENT) {
                longClickListener.layout.layoutContainer.removeView(longClickListener.container);
            }
        }
    }
}
