/*
 * Looks up the fragment's container, empty view and empty text in its root view and nulls them on
 * unbind. A missing or mistyped view throws, and a second unbind throws because target is already
 * cleared.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailServerFragment_ViewBinding implements Unbinder {
    public GameDetailServerFragment target;

    /**
     * The root view is passed in here rather than taken from a window.
     */
    @UiThread
    public GameDetailServerFragment_ViewBinding(GameDetailServerFragment target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailServerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.llEmptyView = null;
        target.tvEmpty = null;
    }
}
