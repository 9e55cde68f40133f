/*
 * Acts on the option picked from a reply's comment menu, using the holder and comment stored in
 * the ReplyLongClickListener it wraps.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import lu.torrarix.foza.SleepyFox.CommentDialogHelper;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class ReplyOptionListener implements CommentDialogHelper.OptionListener {

    public final ReplyLongClickListener listener;

    public ReplyOptionListener(ReplyLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOptionSelected(int menu, int position) {
        // Only menu 1 is handled. Positions 0 and 1 have actions, and any other pair is ignored.
        if (menu == 1) {
            if (position == 0) {
                ImageLoader.loadImage(listener.holder.getAdapter().activity, "", listener.holder.ivUserAvatar);
            } else if (position == 1) {
                listener.holder.getAdapter().removeItem(listener.comment);
                // the header row is bound to the item set, so refresh everything while it is shown
                if (listener.holder.layoutTop.getVisibility() == View.VISIBLE) {
                    listener.holder.getAdapter().notifyDataSetChanged();
                } else {
                    // getAdapterPosition still reports the old slot here, because no change has
                    // been notified yet; that is the index notifyItemRemoved needs.
                    listener.holder.getAdapter().notifyItemRemoved(listener.holder.getAdapterPosition());
                }
            }
        }
    }
}
