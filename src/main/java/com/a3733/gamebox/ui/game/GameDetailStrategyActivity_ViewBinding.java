/*
 * Looks up the strategy screen's container, root, close button, VIP price layout, news layout and
 * empty text, and nulls them on unbind. The one-argument constructor searches the activity's decor
 * view. Three views are taken as plain View and the others are checked against their declared
 * classes; a missing id or a wrong class throws. unbind works once, and a second call throws.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.VipPriceLayout;

public class GameDetailStrategyActivity_ViewBinding implements Unbinder {
    public GameDetailStrategyActivity target;

    @UiThread
    public GameDetailStrategyActivity_ViewBinding(GameDetailStrategyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameDetailStrategyActivity_ViewBinding(GameDetailStrategyActivity target, View source) {
        this.target = target;

        // findRequiredView checks only that the id exists, since these fields are declared as
        // View.
        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.vipPriceLayout = Utils.findRequiredViewAsType(source, R.id.vipPriceLayout, "field 'vipPriceLayout'", VipPriceLayout.class);
        target.gameNewsLayout = Utils.findRequiredViewAsType(source, R.id.gameNewsLayout, "field 'gameNewsLayout'", GameNewsLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailStrategyActivity target = this.target;
        // Same one-shot guard: target is cleared first, so this object no longer holds the
        // activity after unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutContainer = null;
        target.rootView = null;
        target.ivClose = null;
        target.vipPriceLayout = null;
        target.gameNewsLayout = null;
        target.tvEmpty = null;
    }
}
