/*
 * Binds the recently played holder's container field to the LinearLayout with id container in the
 * source view, and clears that field again on unbind. Each binding can be unbound once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameSjwAdapter$RecentlyPlayHolder_ViewBinding implements Unbinder {
    public GameSjwAdapter.RecentlyPlayHolder target;

    @UiThread
    public GameSjwAdapter$RecentlyPlayHolder_ViewBinding(GameSjwAdapter.RecentlyPlayHolder target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSjwAdapter.RecentlyPlayHolder target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
