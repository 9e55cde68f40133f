/*
 * Looks up the activity's title bar, menu icons, download controls and bottom action bar in a view
 * hierarchy and stores them in the activity's fields, then clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * activity's content view is set. Every lookup is required: a missing id or a view of another
 * class makes the constructor throw, and later fields stay unassigned. unbind works once; a second
 * call throws because the target reference is already cleared.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;

public class GameDetailServerActivity_ViewBinding implements Unbinder {
    public GameDetailServerActivity target;

    @UiThread
    public GameDetailServerActivity_ViewBinding(GameDetailServerActivity target) {
        // Uses the decor view as the root, so any id inside the window's content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameDetailServerActivity_ViewBinding(GameDetailServerActivity target, View source) {
        this.target = target;

        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.downloadBadgeView = Utils.findRequiredViewAsType(source, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layoutMenu, "field 'layoutMenu'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.btnService = Utils.findRequiredViewAsType(source, R.id.btnService, "field 'btnService'", FrameLayout.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnUcDownload = Utils.findRequiredViewAsType(source, R.id.btnUcDownload, "field 'btnUcDownload'", Button.class);
        target.btnGmUrl = Utils.findRequiredViewAsType(source, R.id.btnGmUrl, "field 'btnGmUrl'", FrameLayout.class);
        target.btnComment = Utils.findRequiredViewAsType(source, R.id.btnComment, "field 'btnComment'", FrameLayout.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailServerActivity target = this.target;
        // Stops a second unbind early; without this check it would fail with a
        // NullPointerException on target instead of a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this object no longer
        // holds the activity.
        this.target = null;

        target.tvTopTitle = null;
        target.ivBack = null;
        target.downloadBadgeView = null;
        target.ivCollection = null;
        target.ivShare = null;
        target.layoutMenu = null;
        target.titleBar = null;
        target.btnService = null;
        target.downloadButton = null;
        target.btnUcDownload = null;
        target.btnGmUrl = null;
        target.btnComment = null;
        target.bottomBar = null;
    }
}
