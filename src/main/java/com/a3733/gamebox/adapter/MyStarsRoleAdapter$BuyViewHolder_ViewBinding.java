/*
 * Wires the view fields of the role adapter's buy-row holder to the views of one inflated row
 * layout, and later clears them. The constructor looks up each id under the given root view and
 * casts it to the field's type. ButterKnife's Utils throws an IllegalStateException if a view is
 * missing or has the wrong type. The binding owns the holder reference until unbind() is called,
 * and unbind() may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class MyStarsRoleAdapter$BuyViewHolder_ViewBinding implements Unbinder {
    public MyStarsRoleAdapter.BuyViewHolder target;

    /**
     * Stores the holder first so that unbind() can reach it, then fills all twelve fields from the
     * source view. The description string names the field in any error raised for a missing or
     * mistyped view.
     */
    @UiThread
    public MyStarsRoleAdapter$BuyViewHolder_ViewBinding(MyStarsRoleAdapter.BuyViewHolder target, View source) {
        this.target = target;

        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvShelfDate = Utils.findRequiredViewAsType(source, R.id.tvShelfDate, "field 'tvShelfDate'", TextView.class);
        // The field name and the resource id differ here: tvDelete is bound to the view with id
        // tv_delete.
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        // The price-in-gold label is a RadiusTextView, so the lookup must cast to that subclass
        // rather than to a plain TextView.
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", RadiusTextView.class);
        target.rlVipGoldNum = Utils.findRequiredViewAsType(source, R.id.rlVipGoldNum, "field 'rlVipGoldNum'", RelativeLayout.class);
        target.tvVipGoldNum = Utils.findRequiredViewAsType(source, R.id.tvVipGoldNum, "field 'tvVipGoldNum'", TextView.class);
        target.tvDesignatedUser = Utils.findRequiredViewAsType(source, R.id.tvDesignatedUser, "field 'tvDesignatedUser'", TextView.class);
    }

    /**
     * Drops the holder reference before nulling the fields, so a second call finds no target and
     * throws instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyStarsRoleAdapter.BuyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.ivImgPic = null;
        target.tvTitle = null;
        target.tvGameName = null;
        target.tvPrice = null;
        target.tvShelfDate = null;
        target.tvDelete = null;
        target.platformContainer = null;
        target.tvGoldNum = null;
        target.rlVipGoldNum = null;
        target.tvVipGoldNum = null;
        target.tvDesignatedUser = null;
    }
}
