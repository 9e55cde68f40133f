/*
 * Looks up the icon, name and count views of a game row by id and stores them in the ViewHolder's
 * fields, then clears those fields again on unbind; holding the target in between lets unbind run
 * exactly once.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseGameAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AccountSaleChooseGameAdapter.ViewHolder target;

    @UiThread
    public AccountSaleChooseGameAdapter$ViewHolder_ViewBinding(AccountSaleChooseGameAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the row layout or the view is not of the
        // given class, and the quoted field name goes into that message.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tvAccountNum, "field 'tvAccountNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseGameAdapter.ViewHolder target = this.target;
        // Dropping the target before clearing the fields makes a second unbind throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvAccountNum = null;
    }
}
