/*
 * Binds the activity's rootView field to the LinearLayout with id rootView, and clears that
 * reference on unbind.
 */
package com.a3733.gamebox.ui.game.rank;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameRankMainActivity_ViewBinding implements Unbinder {
    public GameRankMainActivity target;

    @UiThread
    public GameRankMainActivity_ViewBinding(GameRankMainActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameRankMainActivity_ViewBinding(GameRankMainActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameRankMainActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
