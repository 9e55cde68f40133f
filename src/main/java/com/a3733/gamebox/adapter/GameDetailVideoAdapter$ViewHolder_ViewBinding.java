/*
 * Connects a GameDetailVideoAdapter.ViewHolder to its item views. The constructor looks up each
 * view by id in the item's root view and stores it in the matching holder field. The AsType
 * lookups also check that the view has the expected class. unbind later drops the holder reference
 * and clears every field, so the holder no longer holds the views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

public class GameDetailVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GameDetailVideoAdapter.ViewHolder holder;

    @UiThread
    public GameDetailVideoAdapter$ViewHolder_ViewBinding(GameDetailVideoAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        holder.llVideo = Utils.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
        holder.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", 
                ViewGroup.class);
        holder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", 
                JCVideoPlayerInner.class);
        holder.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
        holder.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", 
                TextView.class);
        holder.img = Utils.findRequiredView(source, R.id.img, "field 'img'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailVideoAdapter.ViewHolder local = this.holder;
        // The holder field doubles as the "still bound" flag, so a second unbind call fails here
        // instead of silently passing.
        if (local == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is cleared before the fields, so any later unbind call hits the check
        // above.
        this.holder = null;
        local.llVideo = null;
        local.layoutContainer = null;
        local.videoPlayer = null;
        local.imgThumb = null;
        local.tvVideoTitle = null;
        local.img = null;
    }
}
