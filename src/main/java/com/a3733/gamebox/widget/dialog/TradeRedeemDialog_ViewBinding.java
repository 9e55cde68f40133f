/*
 * Binds the redeem dialog's four text views by looking each one up under a root view and writing
 * it into the matching dialog field, then clears them all again on unbind. The one-argument
 * constructor uses the dialog window's decor view as that root, so the dialog's content view must
 * already be set when binding happens.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeRedeemDialog_ViewBinding implements Unbinder {
    public TradeRedeemDialog boundDialog;

    @UiThread
    public TradeRedeemDialog_ViewBinding(TradeRedeemDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public TradeRedeemDialog_ViewBinding(TradeRedeemDialog dialog, View source) {
        this.boundDialog = dialog;
        // Each lookup throws at once if the id is absent or the view is not a TextView, and the
        // exception message names the quoted field.
        dialog.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        dialog.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
        dialog.tvRedeemPrice = Utils.findRequiredViewAsType(source, R.id.tvRedeemPrice, "field 'tvRedeemPrice'", TextView.class);
        dialog.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeRedeemDialog dialog = this.boundDialog;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.boundDialog = null;
        dialog.tvCancel = null;
        dialog.tvSure = null;
        dialog.tvRedeemPrice = null;
        dialog.tvText1 = null;
    }
}
