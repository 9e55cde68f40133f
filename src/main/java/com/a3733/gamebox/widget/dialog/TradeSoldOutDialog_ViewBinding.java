/*
 * Binds the cancel and confirm text views of the take-down dialog and releases them on unbind. The
 * one-argument constructor reads both views from the window's decor view.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeSoldOutDialog_ViewBinding implements Unbinder {
    public TradeSoldOutDialog boundDialog;

    @UiThread
    public TradeSoldOutDialog_ViewBinding(TradeSoldOutDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public TradeSoldOutDialog_ViewBinding(TradeSoldOutDialog dialog, View source) {
        this.boundDialog = dialog;
        // Throws if the tvCancel id is missing or the view is not a TextView, and the message
        // names the field.
        dialog.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        dialog.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeSoldOutDialog dialog = this.boundDialog;
        // The cleared reference marks a finished unbind, so calling unbind twice throws.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.boundDialog = null;
        dialog.tvCancel = null;
        dialog.tvSure = null;
    }
}
