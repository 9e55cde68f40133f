/*
 * Looks up each of the order row's fourteen views by id inside the row's root view and stores them
 * in the matching fields of the holder. unbind undoes this by nulling the same fields. The
 * constructor is the only place a holder is attached, and unbind detaches it before clearing the
 * fields, so each instance can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class OrderMyAdapter$MyOrderHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is null after unbind has run, which is how a repeated unbind is
     * detected.
     */
    public OrderMyAdapter.MyOrderHolder holder;

    @UiThread
    public OrderMyAdapter$MyOrderHolder_ViewBinding(OrderMyAdapter.MyOrderHolder holder, View source) {
        this.holder = holder;
        // viewItem is fetched as a plain View with no type check, while every later lookup also
        // checks the view's class. A required lookup throws if the id is absent from the row, and
        // the quoted field name goes into the message, so a layout missing any of these ids fails
        // when the row is created.
        holder.viewItem = Utils.findRequiredView(source, R.id.viewItem, "field 'viewItem'");
        holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
        holder.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        holder.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", TextView.class);
        holder.tvPayPriceTip = Utils.findRequiredViewAsType(source, R.id.tvPayPriceTip, "field 'tvPayPriceTip'", TextView.class);
        holder.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        holder.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
        holder.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
        holder.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tvRefundStatus, "field 'tvRefundStatus'", TextView.class);
        holder.rlBtn = Utils.findRequiredViewAsType(source, R.id.rlBtn, "field 'rlBtn'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderMyAdapter.MyOrderHolder holder = this.holder;
        // A second call finds the reference already cleared and throws rather than nulling the
        // fields again.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared first, so the instance counts as unbound even before its
        // fields are emptied.
        this.holder = null;

        // Dropping the holder's view references stops the row's views from staying reachable
        // through it.
        holder.viewItem = null;
        holder.ivAvatar = null;
        holder.tvName = null;
        holder.tvStatus = null;
        holder.tvTitle = null;
        holder.tvOriginalPrice = null;
        holder.tvTips = null;
        holder.tvPayPrice = null;
        holder.tvPayPriceTip = null;
        holder.tvCancel = null;
        holder.tvPay = null;
        holder.tvMore = null;
        holder.tvRefundStatus = null;
        holder.rlBtn = null;
    }
}
