/*
 * Connects a GameRankAdapter.ViewHolder to the child views of one row layout and releases them
 * again. The constructor looks up each child of source by its R.id and stores it in the matching
 * holder field. unbind drops the holder and nulls all twelve fields. unbind is valid once, after
 * the constructor, and throws on any later call.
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
import com.a3733.gamebox.download.DownloadButton;

public class GameRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. After that it stays null, and that null is what
     * marks the binding as released.
     */
    public GameRankAdapter.ViewHolder target;

    @UiThread
    public GameRankAdapter$ViewHolder_ViewBinding(GameRankAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, with the quoted field
        // name in the message.
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
        target.ivIndex = Utils.findRequiredViewAsType(source, R.id.ivIndex, "field 'ivIndex'", ImageView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        // This lookup has no class check, so layout1 is held only as a View.
        target.layout1 = Utils.findRequiredView(source, R.id.layout1, "field 'layout1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameRankAdapter.ViewHolder target = this.target;
        // A repeated unbind fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's links to the row's views.
        target.tvIndex = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivIconTag = null;
        target.ivIndex = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
        target.tvDiscount = null;
        target.layout1 = null;
    }
}
