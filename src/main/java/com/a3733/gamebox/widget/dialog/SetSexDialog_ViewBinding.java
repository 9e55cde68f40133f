/*
 * Binds SetSexDialog's two layout rows by id and sets both fields back to null on unbind.
 * BaseDialog_ViewBinding handles the base views, and its binding runs before these lookups.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetSexDialog_ViewBinding extends BaseDialog_ViewBinding {
    public SetSexDialog target;

    @UiThread
    public SetSexDialog_ViewBinding(SetSexDialog target) {
        // Without an explicit source view, the window's decor view is used as the root for finding
        // views.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SetSexDialog target = this.target;
        // Unbinding twice throws because target is cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llMale = null;
            target.llFemale = null;
            super.unbind();
            return;
        }
    }

    @UiThread
    public SetSexDialog_ViewBinding(SetSexDialog target, View source) {
        super(target, source);
        this.target = target;
        // This fails right away if either row id is missing from the layout or is not a
        // LinearLayout.
        target.llMale = Utils.findRequiredViewAsType(source, R.id.llMale, "field 'llMale'", LinearLayout.class);
        target.llFemale = Utils.findRequiredViewAsType(source, R.id.llFemale, "field 'llFemale'", LinearLayout.class);
    }
}
