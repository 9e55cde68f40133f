/*
 * Finds the five text views and the platform container of a xiaohao row by id, stores them in the
 * ViewHoler's fields, and sets them back to null on unbind.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseXiaohaoAdapter$ViewHoler_ViewBinding implements Unbinder {
    public AccountSaleChooseXiaohaoAdapter.ViewHoler target;

    @UiThread
    public AccountSaleChooseXiaohaoAdapter$ViewHoler_ViewBinding(AccountSaleChooseXiaohaoAdapter.ViewHoler target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is of another class, and the field
        // is named in the message.
        target.tvXiaohao = Utils.findRequiredViewAsType(source, R.id.tvXiaohao, "field 'tvXiaohao'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        // The container is fetched as a LinearLayout, so the row layout must declare it as one or
        // the lookup throws.
        target.llPlatformContainer = Utils.findRequiredViewAsType(source, R.id.llPlatformContainer, "field 'llPlatformContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseXiaohaoAdapter.ViewHoler target = this.target;
        // Clearing the target first means a repeated unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvXiaohao = null;
        target.tvInfo = null;
        target.tvID = null;
        target.tvRecharge = null;
        target.tvStatus = null;
        target.llPlatformContainer = null;
    }
}
