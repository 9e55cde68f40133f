/*
 * Binds a comment row to its ViewHolder: the constructor finds 27 child views by resource id in
 * the row's layout and writes each into the holder field of the same name, and unbind() nulls
 * those same 27 fields and its own target. One layout must therefore contain every id, from the
 * title section through the author line, body, action buttons and nested child view. Construction
 * and unbind are paired, and unbind succeeds only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class CommentIndentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null once unbind has run.
     */
    public CommentIndentAdapter.ViewHolder target;

    @UiThread
    public CommentIndentAdapter$ViewHolder_ViewBinding(CommentIndentAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Every lookup here is required: a missing id, or for the AsType form a view of another
        // class, stops binding with an exception that names the quoted field.
        viewHolder.tvTitleType = Utils.findRequiredViewAsType(view, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
        viewHolder.tvCount = Utils.findRequiredViewAsType(view, R.id.tvCount, "field 'tvCount'", TextView.class);
        viewHolder.rgType = Utils.findRequiredViewAsType(view, R.id.rgType, "field 'rgType'", RadioGroup.class);
        viewHolder.tvAllComments = Utils.findRequiredViewAsType(view, R.id.tvAllComments, "field 'tvAllComments'", TextView.class);
        viewHolder.layoutTitleType = Utils.findRequiredViewAsType(view, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
        viewHolder.ivUserAvatar = Utils.findRequiredViewAsType(view, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        viewHolder.tvUserNickname = Utils.findRequiredViewAsType(view, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        viewHolder.tvFloor = Utils.findRequiredViewAsType(view, R.id.tvFloor, "field 'tvFloor'", TextView.class);
        viewHolder.tvTopNo = Utils.findRequiredViewAsType(view, R.id.tvTopNo, "field 'tvTopNo'", TextView.class);
        viewHolder.tvHotNo = Utils.findRequiredViewAsType(view, R.id.tvHotNo, "field 'tvHotNo'", TextView.class);
        viewHolder.tvElite = Utils.findRequiredViewAsType(view, R.id.tvElite, "field 'tvElite'", TextView.class);
        // ivSvip is taken as a plain View with no cast, unlike its neighbours, so any view type
        // with this id is accepted.
        viewHolder.ivSvip = Utils.findRequiredView(view, R.id.ivSvip, "field 'ivSvip'");
        // expIcon, richIcon, tvContent, indentChildView and nineView are cast to the app's own
        // widget classes, so the layout must declare those exact classes for the cast to succeed.
        viewHolder.expIcon = Utils.findRequiredViewAsType(view, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        viewHolder.richIcon = Utils.findRequiredViewAsType(view, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        viewHolder.tvCreatedAt = Utils.findRequiredViewAsType(view, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        viewHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        viewHolder.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        viewHolder.tvEquipment = Utils.findRequiredViewAsType(view, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
        viewHolder.btnPraise = Utils.findRequiredViewAsType(view, R.id.btnPraise, "field 'btnPraise'", TextView.class);
        viewHolder.btnReply = Utils.findRequiredViewAsType(view, R.id.btnReply, "field 'btnReply'", TextView.class);
        // tvGoodComment is cast to ImageView despite its prefix, so the view with this id must be
        // an ImageView.
        viewHolder.tvGoodComment = Utils.findRequiredViewAsType(view, R.id.tvGoodComment, "field 'tvGoodComment'", ImageView.class);
        viewHolder.tvReport = Utils.findRequiredViewAsType(view, R.id.tvReport, "field 'tvReport'", TextView.class);
        viewHolder.indentChildView = Utils.findRequiredViewAsType(view, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
        viewHolder.tvMineComment = Utils.findRequiredViewAsType(view, R.id.tvMineComment, "field 'tvMineComment'", TextView.class);
        viewHolder.tvShowDetail = Utils.findRequiredViewAsType(view, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
        viewHolder.tvReviewRules = Utils.findRequiredViewAsType(view, R.id.tvReviewRules, "field 'tvReviewRules'", TextView.class);
        viewHolder.nineView = Utils.findRequiredViewAsType(view, R.id.nineView, "field 'nineView'", NineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentIndentAdapter.ViewHolder viewHolder = this.target;
        // A second unbind finds the target already null and throws, so each binding must be
        // unbound once only.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first marks this binding cleared; each field is then nulled in the
        // same order it was bound, so the holder stops referencing the row's views.
        this.target = null;
        viewHolder.tvTitleType = null;
        viewHolder.tvCount = null;
        viewHolder.rgType = null;
        viewHolder.tvAllComments = null;
        viewHolder.layoutTitleType = null;
        viewHolder.ivUserAvatar = null;
        viewHolder.tvUserNickname = null;
        viewHolder.tvFloor = null;
        viewHolder.tvTopNo = null;
        viewHolder.tvHotNo = null;
        viewHolder.tvElite = null;
        viewHolder.ivSvip = null;
        viewHolder.expIcon = null;
        viewHolder.richIcon = null;
        viewHolder.tvCreatedAt = null;
        viewHolder.tvContent = null;
        viewHolder.imageView = null;
        viewHolder.tvEquipment = null;
        viewHolder.btnPraise = null;
        viewHolder.btnReply = null;
        viewHolder.tvGoodComment = null;
        viewHolder.tvReport = null;
        viewHolder.indentChildView = null;
        viewHolder.tvMineComment = null;
        viewHolder.tvShowDetail = null;
        viewHolder.tvReviewRules = null;
        viewHolder.nineView = null;
    }
}
