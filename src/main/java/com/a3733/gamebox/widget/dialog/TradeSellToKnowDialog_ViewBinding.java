/*
 * Binds the six views of the seller's notice dialog into the dialog's fields and nulls them all on
 * unbind: the checkbox, the exit and confirm texts, the code input, the code button and the
 * description. Binding from the window's decor view requires the content view to be set first.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeSellToKnowDialog_ViewBinding implements Unbinder {
    public TradeSellToKnowDialog boundDialog;

    @UiThread
    public TradeSellToKnowDialog_ViewBinding(TradeSellToKnowDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public TradeSellToKnowDialog_ViewBinding(TradeSellToKnowDialog dialog, View source) {
        this.boundDialog = dialog;
        // A missing id or a view of the wrong class throws immediately, with the quoted field name
        // in the message, rather than leaving the field null.
        dialog.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        dialog.tvExit = Utils.findRequiredViewAsType(source, R.id.tvExit, "field 'tvExit'", TextView.class);
        dialog.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
        dialog.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        dialog.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        dialog.tvPtbDes = Utils.findRequiredViewAsType(source, R.id.tvPtbDes, "field 'tvPtbDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeSellToKnowDialog dialog = this.boundDialog;
        // A second unbind finds the reference already cleared and throws instead of silently
        // succeeding.
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.boundDialog = null;
        dialog.cbCheck = null;
        dialog.tvExit = null;
        dialog.tvSure = null;
        dialog.etSecurityCode = null;
        dialog.btnGetCode = null;
        dialog.tvPtbDes = null;
    }
}
