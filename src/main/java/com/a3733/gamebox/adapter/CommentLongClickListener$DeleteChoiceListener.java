/*
 * Acts on the choice made in the comment options dialog, reading the comment and row holder from
 * the long-click listener that created it. For dialog type 1 it either passes the row's avatar
 * view to ImageLoader or removes the comment from the adapter and refreshes the list.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import lu.torrarix.foza.SleepyFox.CommentDialogHelper;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class CommentLongClickListener$DeleteChoiceListener implements CommentDialogHelper.OptionListener {
    public final CommentLongClickListener longClickListener;

    public CommentLongClickListener$DeleteChoiceListener(CommentLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void onOptionSelected(int type, int which) {
        // Local comments are ignored for every option.
        if (this.longClickListener.comment.isLocal()) return;
        // Any type other than 1, or a which other than 0 or 1, changes nothing.
        if (type == 1) {
            if (which == 0) {
                ImageLoader.loadImage(this.longClickListener.holder.getAdapter().activity, "", this.longClickListener.holder.ivUserAvatar);
            } else if (which == 1) {
                // 删除
                this.longClickListener.holder.getAdapter().removeItem(this.longClickListener.comment);
                // The data is removed before the adapter is notified. A row showing its title
                // section redraws the whole list; any other row reports only its own position as
                // removed.
                if (this.longClickListener.holder.layoutTitleType.getVisibility() == View.VISIBLE) {
                    this.longClickListener.holder.getAdapter().notifyDataSetChanged();
                } else {
                    this.longClickListener.holder.getAdapter().notifyItemRemoved(this.longClickListener.holder.getAdapterPosition());
                }
            }
        }
    }
}
