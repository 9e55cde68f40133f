/*
 * Connects the six widgets of an exchange-option row to the matching fields of
 * GameTransFormExChangeAdapter.TransFormHolder, and later detaches them. The constructor runs when
 * the holder calls ButterKnife.bind and looks up each view by id in the inflated row; unbind
 * clears the same fields afterward.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameTransFormExChangeAdapter$TransFormHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public GameTransFormExChangeAdapter.TransFormHolder holder;

    @UiThread
    public GameTransFormExChangeAdapter$TransFormHolder_ViewBinding(GameTransFormExChangeAdapter.TransFormHolder holder, View source) {
        this.holder = holder;
        // findRequiredViewAsType throws if the id is missing from the row layout or the view is
        // not of the given class; the quoted field name goes into that error message.
        holder.tvTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvTransFormPoint, "field 'tvTransFormPoint'", TextView.class);
        holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        holder.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
        holder.tvReachMoney = Utils.findRequiredViewAsType(source, R.id.tvReachMoney, "field 'tvReachMoney'", TextView.class);
        holder.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tvPeriod, "field 'tvPeriod'", TextView.class);
        holder.tvExChange = Utils.findRequiredViewAsType(source, R.id.tvExChange, "field 'tvExChange'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameTransFormExChangeAdapter.TransFormHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.tvTransFormPoint = null;
            holder.ivIcon = null;
            holder.tvCoupon = null;
            holder.tvReachMoney = null;
            holder.tvPeriod = null;
            holder.tvExChange = null;
        }
    }
}
