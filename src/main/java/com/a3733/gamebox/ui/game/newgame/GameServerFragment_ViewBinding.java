/*
 * Binds GameServerFragment's tabLayout to the required view with that id inside the source view.
 * unbind clears both that field and the stored target.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class GameServerFragment_ViewBinding implements Unbinder {
    public GameServerFragment target;

    @UiThread
    public GameServerFragment_ViewBinding(GameServerFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GameServerFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
