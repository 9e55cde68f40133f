/*
 * Looks up the name, icon and check box views of a platform row by id, stores them in the
 * ViewHolder's fields, and clears them again on unbind.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseRolePlatformAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AccountSaleChooseRolePlatformAdapter.ViewHolder target;

    @UiThread
    public AccountSaleChooseRolePlatformAdapter$ViewHolder_ViewBinding(AccountSaleChooseRolePlatformAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        // A missing id or a view of another class ends the lookup with an exception that names the
        // field.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseRolePlatformAdapter.ViewHolder target = this.target;
        // The target is dropped before the fields are cleared, so calling unbind twice throws
        // rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivIcon = null;
        target.checkBox = null;
    }
}
