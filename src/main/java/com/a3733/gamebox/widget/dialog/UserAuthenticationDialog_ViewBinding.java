/*
 * Generated ButterKnife binder that finds the camera and gallery rows in the dialog's view tree
 * and stores them in its fields. It is layered on `BaseDialog_ViewBinding`, which handles the base
 * class's own views. `unbind` clears this level's fields, then the base level's.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserAuthenticationDialog_ViewBinding extends BaseDialog_ViewBinding {
    /**
     * Kept separate from the base binder's target so that each level can clear and check its own
     * reference.
     */
    public UserAuthenticationDialog target9;

    @UiThread
    public UserAuthenticationDialog_ViewBinding(UserAuthenticationDialog target) {
        // Without an explicit root, lookups start from the window's decor view, which contains the
        // whole inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAuthenticationDialog_ViewBinding(UserAuthenticationDialog target, View source) {
        super(target, source);

        this.target9 = target;

        target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
        target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserAuthenticationDialog target = target9;
        // A second `unbind` throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target9 = null;

        target.llCamera = null;
        target.llGallery = null;

        // Base fields are cleared last, after this subclass's own fields.
        super.unbind();
    }
}
