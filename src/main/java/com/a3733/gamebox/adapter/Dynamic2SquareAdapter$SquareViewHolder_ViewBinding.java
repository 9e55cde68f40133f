/*
 * Copies the views of one inflated feed row into the matching fields of a SquareViewHolder and
 * later clears them. The constructor looks each view up by id in the source view and assigns it to
 * the holder, and unbind sets the same fields back to null. The holder's fields can only be used
 * after the constructor has run. unbind may be called just once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

/**
 * Implements Unbinder, so one object both fills the holder's fields and later releases them.
 */
public class Dynamic2SquareAdapter$SquareViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder so that unbind can reach its fields; a null here means the bindings were
     * already cleared.
     */
    public Dynamic2SquareAdapter.SquareViewHolder target;

    /**
     * Each findRequiredView lookup throws if the id is not in the source view, and each AsType
     * lookup also throws if the view is not of the given class. The quoted text names the field in
     * that error, so a layout change surfaces at construction rather than as a later null.
     */
    @UiThread
    public Dynamic2SquareAdapter$SquareViewHolder_ViewBinding(Dynamic2SquareAdapter.SquareViewHolder target, View source) {
        this.target = target;

        target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
        // Kept as a plain View with no cast, so any view type placed under that id in the layout
        // is accepted.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.llUserLayoutItem = Utils.findRequiredViewAsType(source, R.id.llUserLayoutItem, "field 'llUserLayoutItem'", LinearLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
        target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
        target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
        target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException, because target is read and checked before
     * anything is nulled.
     */
    @Override
    @CallSuper
    public void unbind() {
        Dynamic2SquareAdapter.SquareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's own reference first makes any repeat call fail at the check
        // above.
        this.target = null;

        target.tvShowDetail = null;
        target.view_line = null;
        target.llUserLayoutItem = null;
        target.ivUserAvatar = null;
        target.ivSvip = null;
        target.tvUserNickname = null;
        target.tvUserTime = null;
        target.ivAttention = null;
        target.tvUserAttention = null;
        target.rlUserAttention = null;
        target.tvContent = null;
        target.nineView = null;
        target.tvEquipment = null;
        target.btnPraise = null;
        target.btnReply = null;
    }
}
