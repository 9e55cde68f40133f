/*
 * Binds the rating header row of the comment list to its RatingViewHolder: the constructor looks
 * up each child view by resource id and stores it in the matching holder field, and unbind()
 * clears those fields again. The two calls pair up as one construction and then at most one
 * unbind. Lookups go through ButterKnife's Utils helpers, so a layout missing any of these ids
 * fails when the row is bound, not later when a field is used.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;

public class CommentIndentAdapter$RatingViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets this to null to mark the binding as cleared.
     */
    public CommentIndentAdapter.RatingViewHolder target;

    @UiThread
    public CommentIndentAdapter$RatingViewHolder_ViewBinding(CommentIndentAdapter.RatingViewHolder ratingViewHolder, View view) {
        this.target = ratingViewHolder;
        // findRequiredView returns a plain View, so the two rows bound this way keep no widget
        // type, while the AsType lookups below also cast to the named class and fail if the layout
        // holds another type. The quoted text only appears in the error message.
        ratingViewHolder.LayoutRatting = Utils.findRequiredView(view, R.id.LayoutRatting, "field 'LayoutRatting'");
        ratingViewHolder.itemRatting = Utils.findRequiredView(view, R.id.itemRatting, "field 'itemRatting'");
        ratingViewHolder.tvNoRatting = Utils.findRequiredViewAsType(view, R.id.tvNoRatting, "field 'tvNoRatting'", TextView.class);
        ratingViewHolder.tvScoreTotalNum = Utils.findRequiredViewAsType(view, R.id.tvScoreTotalNum, "field 'tvScoreTotalNum'", TextView.class);
        ratingViewHolder.ratingBar = Utils.findRequiredViewAsType(view, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
        ratingViewHolder.tvCommentPeopleNum = Utils.findRequiredViewAsType(view, R.id.tvCommentPeopleNum, "field 'tvCommentPeopleNum'", TextView.class);
        // The five progress bars are bound from 5 down to 1, and each id must exist in the row's
        // layout.
        ratingViewHolder.progressBar5 = Utils.findRequiredViewAsType(view, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
        ratingViewHolder.progressBar4 = Utils.findRequiredViewAsType(view, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
        ratingViewHolder.progressBar3 = Utils.findRequiredViewAsType(view, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
        ratingViewHolder.progressBar2 = Utils.findRequiredViewAsType(view, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        ratingViewHolder.progressBar1 = Utils.findRequiredViewAsType(view, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
        ratingViewHolder.ivComment = Utils.findRequiredViewAsType(view, R.id.ivComment, "field 'ivComment'", ImageView.class);
        ratingViewHolder.tvComment = Utils.findRequiredViewAsType(view, R.id.tvComment, "field 'tvComment'", TextView.class);
        ratingViewHolder.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        ratingViewHolder.itemPostComment = Utils.findRequiredView(view, R.id.itemPostComment, "field 'itemPostComment'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentIndentAdapter.RatingViewHolder ratingViewHolder = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (ratingViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind hit the check above; nulling each field
        // afterwards lets the holder drop its references to the row's views.
        this.target = null;
        ratingViewHolder.LayoutRatting = null;
        ratingViewHolder.itemRatting = null;
        ratingViewHolder.tvNoRatting = null;
        ratingViewHolder.tvScoreTotalNum = null;
        ratingViewHolder.ratingBar = null;
        ratingViewHolder.tvCommentPeopleNum = null;
        ratingViewHolder.progressBar5 = null;
        ratingViewHolder.progressBar4 = null;
        ratingViewHolder.progressBar3 = null;
        ratingViewHolder.progressBar2 = null;
        ratingViewHolder.progressBar1 = null;
        ratingViewHolder.ivComment = null;
        ratingViewHolder.tvComment = null;
        ratingViewHolder.tvEmpty = null;
        ratingViewHolder.itemPostComment = null;
    }
}
