/*
 * Binds AccountSaleChooseXiaohaoActivity's game header views (the icon, the name and the row that
 * holds them) from a root view. unbind clears them again and may be called only once.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseXiaohaoActivity_ViewBinding implements Unbinder {

    public AccountSaleChooseXiaohaoActivity target;

    @UiThread
    public AccountSaleChooseXiaohaoActivity_ViewBinding(AccountSaleChooseXiaohaoActivity target) {
        // With no root given, lookups run under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSaleChooseXiaohaoActivity_ViewBinding(AccountSaleChooseXiaohaoActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to be present and of the stated type; the quoted string
        // names the field in the error message when it is not.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.llGameInfo = Utils.findRequiredViewAsType(source, R.id.llGameInfo, "field 'llGameInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseXiaohaoActivity target = this.target;
        // A second call throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
        target.llGameInfo = null;
    }
}
