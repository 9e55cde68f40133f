/*
 * Binds SetQQDialog's number field and its two buttons to their ids and nulls them on unbind. Each
 * step is done before or after the matching BaseDialog_ViewBinding step, so the base views are
 * bound first and released last.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetQQDialog_ViewBinding extends BaseDialog_ViewBinding {
    public SetQQDialog target;

    @UiThread
    public SetQQDialog_ViewBinding(SetQQDialog target) {
        // Uses the window's decor view as the search root when no source view is passed.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SetQQDialog target = this.target;
        // Throws if unbind runs a second time, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the dialog reference and its view fields lets the views be released once
            // the dialog is gone.
            this.target = null;
            target.edtQQNum = null;
            target.btnCancel = null;
            target.btnCommit = null;
            super.unbind();
            return;
        }
    }

    @UiThread
    public SetQQDialog_ViewBinding(SetQQDialog target, View source) {
        super(target, source);
        this.target = target;
        // This throws right away if the layout has no view with this id or the view has another
        // type.
        target.edtQQNum = Utils.findRequiredViewAsType(source, R.id.edtQQNum, "field 'edtQQNum'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    }
}
