/*
 * Fills each view field of a download-history row holder by looking up its child view by id and
 * casting it to the field's type, and later clears those fields again. The constructor must run
 * before any field is read, and unbind may be called only once for each binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class DownloadHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled in. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public DownloadHistoryAdapter.ViewHolder target;

    @UiThread
    public DownloadHistoryAdapter$ViewHolder_ViewBinding(DownloadHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type stops binding with an
        // exception that names the field given in the description string, instead of leaving the
        // field null.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnUninstall = Utils.findRequiredViewAsType(source, R.id.btnUninstall, "field 'btnUninstall'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadHistoryAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the row's views be collected even while the holder
        // object itself is still reachable.
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.progressBar = null;
        target.downloadButton = null;
        target.btnUninstall = null;
        target.btnMore = null;
    }
}
