/*
 * Binds MoreStrategyActivity's three annotated views, writing each one found by id into the
 * matching activity field. The one-argument constructor searches the window's decor view, and
 * unbind clears the fields and can run only once.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.StrategyTagView;
import com.a3733.gamebox.widget.GameInfoHeaderView;

public class MoreStrategyActivity_ViewBinding implements Unbinder {
    public MoreStrategyActivity activity;

    @UiThread
    public MoreStrategyActivity_ViewBinding(MoreStrategyActivity activity) {
        // The whole window is used as the root, so any view with a matching id anywhere on screen
        // is found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MoreStrategyActivity_ViewBinding(MoreStrategyActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has a different type.
        activity.viewHeader = Utils.findRequiredViewAsType(source, R.id.viewHeader, "field 'viewHeader'", RecyclerViewHeader.class);
        activity.viewGameInfo = Utils.findRequiredViewAsType(source, R.id.viewGameInfo, "field 'viewGameInfo'", GameInfoHeaderView.class);
        activity.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", StrategyTagView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreStrategyActivity activity = this.activity;
        // Clearing the activity reference first makes a second unbind call throw rather than
        // silently repeat.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.viewHeader = null;
        activity.viewGameInfo = null;
        activity.tagView = null;
    }
}
