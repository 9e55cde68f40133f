/*
 * Connects the origin-comment row holder to its layout. The constructor finds eighteen views by id
 * in the row's root and stores each one in the matching holder field. unbind reverses that by
 * setting every one of those fields to null. The binding keeps the holder in target between the
 * two calls, and unbind can succeed only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class CommentRepliesAdapter$OriginViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. The constructor sets it and unbind clears it, and unbind treats null
     * here as a sign that it has already run.
     */
    public CommentRepliesAdapter.OriginViewHolder target;

    @UiThread
    public CommentRepliesAdapter$OriginViewHolder_ViewBinding(CommentRepliesAdapter.OriginViewHolder target, View source) {
        this.target = target;

        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
        target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
        target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
        // The holder declares this field as a plain View, so it is found without a type check.
        target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
        target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
        target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentRepliesAdapter.OriginViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its reference to the holder and any
        // later unbind hits the check above.
        this.target = null;

        // Setting every view field to null lets the holder outlive its row without keeping those
        // views reachable through it.
        target.tvTitleType = null;
        target.layoutTitleType = null;
        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.tvFloor = null;
        target.tvElite = null;
        target.ivSvip = null;
        target.expIcon = null;
        target.richIcon = null;
        target.tvCreatedAt = null;
        target.tvContent = null;
        target.imageView = null;
        target.tvEquipment = null;
        target.btnPraise = null;
        target.btnReply = null;
        target.tvReport = null;
        target.indentChildView = null;
        target.nineView = null;
    }
}
