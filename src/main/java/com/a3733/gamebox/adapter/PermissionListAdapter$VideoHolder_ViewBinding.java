/*
 * Finds the permission row's title and content views by id, checks that each is a TextView and
 * stores them in the holder's fields. unbind clears those fields again, and a second unbind throws
 * because the holder reference has already been cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PermissionListAdapter$VideoHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which makes a repeated unbind detectable.
     */
    public PermissionListAdapter.VideoHolder holder;

    @UiThread
    public PermissionListAdapter$VideoHolder_ViewBinding(PermissionListAdapter.VideoHolder holder, View source) {
        this.holder = holder;
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PermissionListAdapter.VideoHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvTitle = null;
        holder.tvContent = null;
    }
}
