/*
 * Connects a list row holder to its six views by id and later drops those references. The
 * constructor must run on a fully inflated row, since every lookup is required; unbind clears the
 * holder link first, so it can succeed only once.
 */
package com.a3733.gamebox.ui.anliqiang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AnliqiangListAdapter$Holder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields were filled; unbind sets it to null, which marks the binding as cleared.
     */
    public AnliqiangListAdapter.Holder holder;

    @UiThread
    public AnliqiangListAdapter$Holder_ViewBinding(AnliqiangListAdapter.Holder holder, View source) {
        this.holder = holder;
        // Each required lookup fails with an exception naming the field if the id is absent from
        // the row or its view has another type.
        holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        holder.tvGameInfo = Utils.findRequiredViewAsType(source, R.id.tvGameInfo, "field 'tvGameInfo'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnliqiangListAdapter.Holder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.ivGameIcon = null;
            holder.tvGameName = null;
            holder.tvGameInfo = null;
            holder.tvContent = null;
            holder.ivAvatar = null;
            holder.tvUserName = null;
        }
    }
}
