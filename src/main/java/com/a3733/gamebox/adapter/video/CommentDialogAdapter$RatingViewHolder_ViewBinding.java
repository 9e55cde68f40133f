/*
 * Binds the views of a rating item's layout to the fields of CommentDialogAdapter.RatingViewHolder
 * and later clears them. The constructor looks up each required id in the given source view,
 * stores the result on the holder, and keeps the holder so that unbind can null the same fields.
 * unbind works once per binding: a second call finds the holder already cleared and throws.
 */
package com.a3733.gamebox.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommentDialogAdapter$RatingViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it stays non-null from construction until unbind, and null
     * afterwards marks the binding as cleared.
     */
    public CommentDialogAdapter.RatingViewHolder holder;

    @UiThread
    public CommentDialogAdapter$RatingViewHolder_ViewBinding(CommentDialogAdapter.RatingViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup throws if the id is missing from source, naming the quoted field in the
        // message. The AsType variants also cast to the given class, so a layout whose view has
        // another type fails here rather than at first use. LayoutRatting and itemRatting are kept
        // as plain View, so any view type is accepted for them.
        holder.LayoutRatting = Utils.findRequiredView(source, R.id.LayoutRatting, "field 'LayoutRatting'");
        holder.itemRatting = Utils.findRequiredView(source, R.id.itemRatting, "field 'itemRatting'");
        holder.tvNoRatting = Utils.findRequiredViewAsType(source, R.id.tvNoRatting, "field 'tvNoRatting'", TextView.class);
        holder.tvScoreTotalNum = Utils.findRequiredViewAsType(source, R.id.tvScoreTotalNum, "field 'tvScoreTotalNum'", TextView.class);
        holder.tvCommentPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvCommentPeopleNum, "field 'tvCommentPeopleNum'", TextView.class);
        holder.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
        holder.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
        holder.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
        holder.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        holder.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
        holder.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        holder.tvScoreTotalCount=Utils.findRequiredViewAsType(source, R.id.tvScoreTotalCount, "field 'tvScoreTotalCount'", TextView.class);
        holder.ivReviewRules = Utils.findRequiredViewAsType(source, R.id.ivReviewRules, "field 'ivReviewRules'", ImageView.class);

        holder.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentDialogAdapter.RatingViewHolder holder = this.holder;
        // Guards against a double unbind: the first call sets this.holder to null, so any later
        // call takes this branch.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored reference is dropped first, and the fields are then cleared through the local
        // copy taken above.
        this.holder = null;

        // Nulling every bound field lets the views and their layout be released even while the
        // holder object itself is still referenced.
        holder.LayoutRatting = null;
        holder.itemRatting = null;
        holder.tvNoRatting = null;
        holder.tvScoreTotalNum = null;
        holder.tvCommentPeopleNum = null;
        holder.progressBar5 = null;
        holder.progressBar4 = null;
        holder.progressBar3 = null;
        holder.progressBar2 = null;
        holder.progressBar1 = null;
        holder.tvEmpty = null;
        holder.tvScoreTotalCount = null;
        holder.ivReviewRules = null;
        holder.rgType = null;

    }
}
