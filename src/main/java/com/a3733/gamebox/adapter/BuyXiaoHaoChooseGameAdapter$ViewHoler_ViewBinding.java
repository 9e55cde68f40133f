/*
 * Connects a choose-game row's icon and title views to the holder's fields and detaches them
 * again. The constructor looks up each view by id under the row's root view. unbind clears the
 * target first, so calling it again throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BuyXiaoHaoChooseGameAdapter$ViewHoler_ViewBinding implements Unbinder {
    public BuyXiaoHaoChooseGameAdapter.ViewHoler target;

    @UiThread
    public BuyXiaoHaoChooseGameAdapter$ViewHoler_ViewBinding(BuyXiaoHaoChooseGameAdapter.ViewHoler target, View source) {
        this.target = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoChooseGameAdapter.ViewHoler target = this.target;
        // A null target means the bindings were already cleared, and the exception reports the
        // double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
    }
}
