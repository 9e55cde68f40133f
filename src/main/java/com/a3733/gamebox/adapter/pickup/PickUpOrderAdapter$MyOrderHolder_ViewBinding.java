/*
 * Connects the order row holder to its views. The constructor looks up each of the thirteen ids in
 * the given row view and stores the result in the matching holder field. unbind later sets every
 * one of those fields back to null. Each call is meant to run once, constructor first, since
 * unbind throws if it runs a second time.
 */
package com.a3733.gamebox.adapter.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PickUpOrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value marks the bindings as already cleared.
     */
    public PickUpOrderAdapter.MyOrderHolder holder;

    @UiThread
    public PickUpOrderAdapter$MyOrderHolder_ViewBinding(PickUpOrderAdapter.MyOrderHolder holder, View source) {
        this.holder = holder;

        // Each lookup is required: the library's Utils helper throws when the id is absent from
        // the row or when the view is not of the requested class, and the quoted field name goes
        // into the message.
        holder.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        holder.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        holder.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        // layout is a plain View field, so it is looked up without a class check.
        holder.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        holder.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        holder.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        holder.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing holder before touching the fields makes a second unbind throw
        // instead of nulling the fields again.
        PickUpOrderAdapter.MyOrderHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        target.tvResult = null;
        target.tvTime = null;
        target.tvEdit = null;
        target.tvAction = null;
        target.tvChange = null;
        target.layout = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.platformContainer = null;
        target.ivImg = null;
        target.tvServerArea = null;
        target.tvContent = null;
        target.tvPrice = null;
    }
}
