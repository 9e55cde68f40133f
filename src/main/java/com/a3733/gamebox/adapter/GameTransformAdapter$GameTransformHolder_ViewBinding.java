/*
 * Attaches the eight widgets of a game row to the fields of
 * GameTransformAdapter.GameTransformHolder when ButterKnife.bind runs in that holder's
 * constructor, and detaches them in unbind.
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

public class GameTransformAdapter$GameTransformHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. The null check on it makes a second
     * unbind throw IllegalStateException instead of clearing the fields twice.
     */
    public GameTransformAdapter.GameTransformHolder holder;

    @UiThread
    public GameTransformAdapter$GameTransformHolder_ViewBinding(GameTransformAdapter.GameTransformHolder holder, View source) {
        this.holder = holder;
        holder.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextView.class);
        holder.tvCouponTotal = Utils.findRequiredViewAsType(source, R.id.tvCouponTotal, "field 'tvCouponTotal'", TextView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        holder.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        // layoutTag must be a LinearLayout in the row layout; otherwise findRequiredViewAsType
        // throws and names 'layoutTag' in its message.
        holder.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        holder.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameTransformAdapter.GameTransformHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the holder reference first and then each field drops both the binding's and
            // the holder's references to the row views.
            this.holder = null;
            holder.tvCouponMoney = null;
            holder.tvCouponTotal = null;
            holder.tvTitle = null;
            holder.tvSubTitle = null;
            holder.tvBriefContent = null;
            holder.layoutTag = null;
            holder.tvOtherInfo = null;
            holder.ivGameIcon = null;
        }
    }
}
