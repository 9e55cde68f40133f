/*
 * Finds the required rvContainer view by id and writes it into UserHomePageActivity, whose
 * onCreate recolors it. unbind clears target first, so a second call throws, and then nulls that
 * field.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserHomePageActivity_ViewBinding implements Unbinder {
    public UserHomePageActivity target;

    @UiThread
    public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserHomePageActivity_ViewBinding(UserHomePageActivity target, View source) {
        this.target = target;

        target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHomePageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContainer = null;
    }
}
