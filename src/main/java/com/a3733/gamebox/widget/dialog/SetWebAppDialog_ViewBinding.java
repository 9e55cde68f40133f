/*
 * Binds SetWebAppDialog's four views, the address field, cancel, commit and the debug control, to
 * their ids and nulls them on unbind. btnDebug is typed as a TextView rather than a Button. Base
 * views are handled by BaseDialog_ViewBinding, called first on bind and last on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetWebAppDialog_ViewBinding extends BaseDialog_ViewBinding {
    public SetWebAppDialog target;

    @UiThread
    public SetWebAppDialog_ViewBinding(SetWebAppDialog target) {
        // With no source given, views are searched in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SetWebAppDialog target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.edtUrl = null;
            target.btnCancel = null;
            target.btnCommit = null;
            target.btnDebug = null;
            super.unbind();
            return;
        }
    }

    @UiThread
    public SetWebAppDialog_ViewBinding(SetWebAppDialog target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws right away if its id is missing or the view is not the expected type.
        // For example, btnDebug has to be a TextView or a subclass of it.
        target.edtUrl = Utils.findRequiredViewAsType(source, R.id.edtUrl, "field 'edtUrl'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
        target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    }
}
