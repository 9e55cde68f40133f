/*
 * Generated ButterKnife binder for the privacy-tips dialog. It looks up five required views by id
 * in the given root and assigns them to the dialog's package-private fields. `unbind` nulls them
 * once and refuses a second call. Because the dialog calls `ButterKnife.bind(this, view)` with its
 * inflated layout, that layout must contain every one of these ids.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserPrivacyAndPermissionTipsDialog_ViewBinding implements Unbinder {
    public UserPrivacyAndPermissionTipsDialog target;

    @UiThread
    public UserPrivacyAndPermissionTipsDialog_ViewBinding(UserPrivacyAndPermissionTipsDialog target) {
        // With no root given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPrivacyAndPermissionTipsDialog_ViewBinding(UserPrivacyAndPermissionTipsDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or has the
        // wrong type, rather than leaving a null.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
        target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tvDisAgree, "field 'tvDisAgree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPrivacyAndPermissionTipsDialog target = this.target;
        // Reusing a binder after `unbind` throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to its views; any use of them after
        // this point would see null.
        target.rootLayout = null;
        target.ivLogo = null;
        target.tvContent = null;
        target.tvAgree = null;
        target.tvDisAgree = null;
    }
}
