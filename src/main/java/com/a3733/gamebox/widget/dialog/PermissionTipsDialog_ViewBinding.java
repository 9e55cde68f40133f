/*
 * Connects btnGotIt's click to the dialog's onClick through a debouncing listener. It keeps the
 * button so that unbind can detach that listener later. unbind throws if it has already been
 * called.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PermissionTipsDialog_ViewBinding implements Unbinder {

    private PermissionTipsDialog dialog;
    private View gotItButton;

    @UiThread
    public PermissionTipsDialog_ViewBinding(PermissionTipsDialog target) {
        // Uses the decor view as the search root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionTipsDialog_ViewBinding(PermissionTipsDialog target, View view) {
        dialog = target;

        // findRequiredView throws if btnGotIt is absent, and the quoted method name appears in the
        // error.
        View view2 = Utils.findRequiredView(view, R.id.btnGotIt, "method 'onClick'");
        gotItButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view through so onClick can check its id.
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (dialog == null) throw new IllegalStateException("Bindings already cleared.");
        dialog = null;
        // Removing the listener drops the anonymous class, which holds the dialog, so the button
        // no longer keeps the dialog reachable.
        gotItButton.setOnClickListener(null);
        gotItButton = null;
    }
}
