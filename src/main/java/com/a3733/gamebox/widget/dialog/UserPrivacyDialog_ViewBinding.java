/*
 * Looks up UserPrivacyDialog's content text and two buttons inside a given root view. It stores
 * the text view in the dialog's field and routes both buttons to the one onClick(View) handler,
 * which receives the clicked view to tell them apart. unbind() undoes this exactly once, clearing
 * the field and both listeners.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Binds UserPrivacyDialog's annotated views by id and sends the clicks to its handlers.
 */
public class UserPrivacyDialog_ViewBinding implements Unbinder {
    private UserPrivacyDialog target;

    private View btnGotItView;
    private View btnNoUseView;

    @UiThread
    public UserPrivacyDialog_ViewBinding(UserPrivacyDialog target) {
        // The one-argument form searches the dialog window's decor view, so the dialog's content
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPrivacyDialog_ViewBinding(final UserPrivacyDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // findRequiredView throws if the id is missing, and the description string names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btnGotIt, "method 'onClick'");
        btnGotItView = view;
        // DebouncingOnClickListener ignores clicks that come before the previous handled click has
        // settled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNoUse, "method 'onClick'");
        btnNoUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPrivacyDialog target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // instead of touching cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;

        btnGotItView.setOnClickListener(null);
        btnGotItView = null;
        btnNoUseView.setOnClickListener(null);
        btnNoUseView = null;
    }
}
