/*
 * Connects a login-by-verification-code screen to its layout. The constructor looks up each widget
 * by resource id inside a source view and stores it in the matching field of the target activity.
 * Clicks on five of those widgets are routed to the activity's single onClick(View) through
 * debouncing listeners. The same five views are also kept in this object's own fields so unbind
 * can detach their listeners later. unbind reverses all of this and may succeed only once per
 * binding.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public LoginVerifyCodeActivity target;

    /**
     * Clickable views kept here only so unbind can remove their listeners after the activity's own
     * fields are nulled.
     */
    public View deletePhoneView;
    public View loginView;
    public View countryAreaView;
    public View qqLoginView;
    public View wechatLoginView;

    @UiThread
    public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must
        // already be in the activity's inflated content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginVerifyCodeActivity_ViewBinding(final LoginVerifyCodeActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        deletePhoneView = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
        // The view is found once untyped so the same reference can both be cast into the activity
        // field and receive the click listener.
        target.btnDeletePhone = Utils.castView(deletePhoneView,
                R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap reaches onClick only once.
        deletePhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method, so onClick has to tell the buttons
                // apart by the clicked view's id.
                target.onClick(v);
            }
        });
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        loginView = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(loginView,
                R.id.btnLogin, "field 'btnLogin'", Button.class);
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        countryAreaView = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
        target.llCountryArea = Utils.castView(countryAreaView,
                R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
        countryAreaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        qqLoginView = Utils.findRequiredView(source, R.id.btnTPLoginQQ, "field 'btnTPLoginQQ' and method 'onClick'");
        target.btnTPLoginQQ = Utils.castView(qqLoginView,
                R.id.btnTPLoginQQ, "field 'btnTPLoginQQ'", ImageView.class);
        qqLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        wechatLoginView = Utils.findRequiredView(source, R.id.btnTPLoginWechat, "field 'btnTPLoginWechat' and method 'onClick'");
        target.btnTPLoginWechat = Utils.castView(wechatLoginView,
                R.id.btnTPLoginWechat, "field 'btnTPLoginWechat'", ImageView.class);
        wechatLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Unlike the QQ and WeChat buttons, this view gets no listener here, so taps on it are not
        // forwarded to onClick by this binding.
        target.btnTPLoginSina = Utils.findRequiredViewAsType(source, R.id.btnTPLoginSina, "field 'btnTPLoginSina'", ImageView.class);
        target.layoutTPLogin = Utils.findRequiredViewAsType(source, R.id.layoutTPLogin, "field 'layoutTPLogin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginVerifyCodeActivity target = this.target;
        // A second unbind call finds target already null and fails here instead of clearing views
        // twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call trips the check above.
        this.target = null;

        target.toolbar = null;
        target.etPhone = null;
        target.btnDeletePhone = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.btnLogin = null;
        target.tvCountryCode = null;
        target.llCountryArea = null;
        target.cbCheck = null;
        target.btnTPLoginQQ = null;
        target.btnTPLoginWechat = null;
        target.btnTPLoginSina = null;
        target.layoutTPLogin = null;

        // Removing each listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep for as long as it lives.
        deletePhoneView.setOnClickListener(null);
        deletePhoneView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        countryAreaView.setOnClickListener(null);
        countryAreaView = null;
        qqLoginView.setOnClickListener(null);
        qqLoginView = null;
        wechatLoginView.setOnClickListener(null);
        wechatLoginView = null;
    }
}
