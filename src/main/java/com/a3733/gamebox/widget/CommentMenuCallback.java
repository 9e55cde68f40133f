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
        // Only event 1 is acted on; index 0 loads an image into the avatar and index 1 removes
        // this row from the container.
        if (event == 1) {
            if (index == 0) {
                ImageLoader.loadImage(GameCommentsLayout.getActivity(longClickListener.layout), "",
                        longClickListener.avatar);
            } else if (index == 1) {
                longClickListener.layout.layoutContainer.removeView(longClickListener.container);
            }
        }
    }
}
