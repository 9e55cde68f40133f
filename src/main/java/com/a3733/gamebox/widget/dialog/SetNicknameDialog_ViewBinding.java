/*
 * Looks up the dialog's three views by id and assigns them to its fields, and clears those fields
 * again on unbind. The subclass handles only these views and passes the rest of the work to
 * BaseDialog_ViewBinding, calling super first when binding and last when unbinding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetNicknameDialog_ViewBinding extends BaseDialog_ViewBinding {
    public SetNicknameDialog target;

    @UiThread
    public SetNicknameDialog_ViewBinding(SetNicknameDialog target) {
        // With no view given, views are searched in the dialog window's decor view, so the content
        // must already be in the window.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SetNicknameDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.edtNickname = null;
            target.btnCancel = null;
            target.btnCommit = null;
            super.unbind();
            return;
        }
    }

    @UiThread
    public SetNicknameDialog_ViewBinding(SetNicknameDialog target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or has another type, so a mismatched
        // layout fails here and not at first use.
        target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edtNickname, "field 'edtNickname'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    }
}
