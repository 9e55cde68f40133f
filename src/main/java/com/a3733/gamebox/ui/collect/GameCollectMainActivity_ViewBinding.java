/*
 * Binds the activity's annotated view fields to views looked up by id, either in the window's
 * decor view or under a given root, and clears them again on unbind.
 */
package com.a3733.gamebox.ui.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCollectMainActivity_ViewBinding implements Unbinder {
    public com.a3733.gamebox.ui.collect.GameCollectMainActivity target;

    @UiThread
    public GameCollectMainActivity_ViewBinding(com.a3733.gamebox.ui.collect.GameCollectMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameCollectMainActivity_ViewBinding(com.a3733.gamebox.ui.collect.GameCollectMainActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails at bind time
        // instead of leaving a null field.
        target.flRootLayout = Utils.findRequiredViewAsType(source, R.id.flRootLayout, "field 'flRootLayout'", android.widget.FrameLayout.class);
        target.ivCollectBanner = Utils.findRequiredViewAsType(source, R.id.ivCollectBanner, "field 'ivCollectBanner'", android.widget.ImageView.class);
        // edge is bound as a plain View, so no type check applies to it.
        target.edge = Utils.findRequiredView(source, R.id.edge, "field 'edge'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", android.widget.TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", android.widget.TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", cn.melsavio.libraries.widget.RecyclerViewHeader.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", android.widget.ImageView.class);
        target.v_empty = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'v_empty'", cn.melsavio.libraries.widget.HMEmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.a3733.gamebox.ui.collect.GameCollectMainActivity target = this.target;
        // A second unbind call throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views.
        target.flRootLayout = null;
        target.ivCollectBanner = null;
        target.edge = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.header = null;
        target.ivBack = null;
        target.v_empty = null;
    }
}
