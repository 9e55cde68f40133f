/*
 * Wires AuthorizationActivity's views for ButterKnife. The constructor looks up each view by id,
 * assigns it to the activity's field, and attaches debounced click listeners: tvExchange and
 * tvToLogin call login, and tvBtn calls authorization. The three clickable views are kept in
 * fields so unbind can detach their listeners after nulling the activity's view fields. unbind may
 * run only once per binding.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AuthorizationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; unbind clears it, and that is what marks the binding as used.
     */
    public AuthorizationActivity target;

    public View exchangeView;
    public View btnView;
    public View toLoginView;

    @UiThread
    public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
        this.target = target;

        View view;
        // A "required" lookup fails when the id is missing from the layout or has another type,
        // instead of leaving the field null.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // tvExchange is both a field and a click target, so it is found once as a View, then cast
        // for the field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.tvExchange, "field 'tvExchange' and method 'login'");
        target.tvExchange = Utils.castView(view, R.id.tvExchange, "field 'tvExchange'", TextView.class);
        exchangeView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap does not run login twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        target.tvGame = Utils.findRequiredViewAsType(source, R.id.tvGame, "field 'tvGame'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'authorization'");
        target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.authorization();
            }
        });
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
        target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.llNoLogin, "field 'llNoLogin'", LinearLayout.class);
        target.llAuthLogin = Utils.findRequiredViewAsType(source, R.id.llAuthLogin, "field 'llAuthLogin'", LinearLayout.class);
        // tvToLogin has no field in the activity; only its view is kept, for removing the listener
        // in unbind.
        view = Utils.findRequiredView(source, R.id.tvToLogin, "method 'login'");
        toLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorizationActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvExchange = null;
        target.tvGame = null;
        target.tvBtn = null;
        target.tvAgreement = null;
        target.llNoLogin = null;
        target.llAuthLogin = null;

        // Detaching the listeners drops the anonymous classes' references to the activity held by
        // views.
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        btnView.setOnClickListener(null);
        btnView = null;
        toLoginView.setOnClickListener(null);
        toLoginView = null;
    }
}
