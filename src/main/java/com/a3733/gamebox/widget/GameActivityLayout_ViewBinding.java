/*
 * ButterKnife binding for GameActivityLayout: the constructor finds tvActivityName and tvMore by
 * id in source and assigns them to the target's package-private fields, failing if either view is
 * absent. unbind nulls both fields and the stored target, so a second unbind throws.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameActivityLayout_ViewBinding implements Unbinder {

    private GameActivityLayout target;

    @UiThread
    public GameActivityLayout_ViewBinding(GameActivityLayout target) {
        this(target, target);
    }

    @UiThread
    public GameActivityLayout_ViewBinding(GameActivityLayout target, View source) {
        this.target = target;

        target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tvActivityName, "field 'tvActivityName'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GameActivityLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvActivityName = null;
        target.tvMore = null;
    }
}
