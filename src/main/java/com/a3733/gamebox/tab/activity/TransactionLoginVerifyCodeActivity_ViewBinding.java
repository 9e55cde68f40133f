/*
 * Butter Knife view binding for TransactionLoginVerifyCodeActivity: it looks up each view by id in
 * a source view, assigns it to the activity's matching field, and routes taps on the delete-phone,
 * login and country-area views to the activity's onClick through debouncing listeners. Those three
 * clickable views are also kept here, so unbind can detach their listeners after clearing the
 * activity's fields. unbind can run once per binding.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TransactionLoginVerifyCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null target is how a second unbind is detected.
     */
    public TransactionLoginVerifyCodeActivity target;

    /**
     * Held only so unbind can remove the listener it set; the activity's own field is cleared
     * separately.
     */
    public View deletePhoneView;
    public View loginView;
    public View countryAreaView;

    @UiThread
    public TransactionLoginVerifyCodeActivity_ViewBinding(TransactionLoginVerifyCodeActivity activity) {
        // Binds against the window's decor view, so every id must be reachable from the activity's
        // whole content tree.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TransactionLoginVerifyCodeActivity_ViewBinding(final TransactionLoginVerifyCodeActivity activity, View source) {
        this.target = activity;

        activity.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        // The description string names both the field and the onClick method, so a lookup failure
        // reports which binding needed this view.
        View deletePhoneView = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
        activity.btnDeletePhone = Utils.castView(deletePhoneView, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
        this.deletePhoneView = deletePhoneView;
        // DebouncingOnClickListener forwards the view to activity.onClick, where the switch on the
        // view id picks the action.
        deletePhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        activity.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        View loginView = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
        activity.btnLogin = Utils.castView(loginView, R.id.btnLogin, "field 'btnLogin'", Button.class);
        this.loginView = loginView;
        this.loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        View countryAreaView = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
        activity.llCountryArea = Utils.castView(countryAreaView, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
        this.countryAreaView = countryAreaView;
        this.countryAreaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        activity.btnTPLoginQQ = Utils.findRequiredViewAsType(source, R.id.btnTPLoginQQ, "field 'btnTPLoginQQ'", ImageView.class);
        activity.btnTPLoginWechat = Utils.findRequiredViewAsType(source, R.id.btnTPLoginWechat, "field 'btnTPLoginWechat'", ImageView.class);
        activity.btnTPLoginSina = Utils.findRequiredViewAsType(source, R.id.btnTPLoginSina, "field 'btnTPLoginSina'", ImageView.class);
        activity.layoutTPLogin = Utils.findRequiredViewAsType(source, R.id.layoutTPLogin, "field 'layoutTPLogin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionLoginVerifyCodeActivity activity = this.target;
        // Calling unbind twice fails fast instead of silently nulling fields on a target that was
        // already released.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a failure partway still marks this binding
        // as used.
        this.target = null;

        activity.etPhone = null;
        activity.btnDeletePhone = null;
        activity.etSecurityCode = null;
        activity.btnGetCode = null;
        activity.btnLogin = null;
        
        activity.tvCountryCode = null;
        activity.llCountryArea = null;

        activity.cbCheck = null;
        
        activity.btnTPLoginQQ = null;
        activity.btnTPLoginWechat = null;
        activity.btnTPLoginSina = null;
        activity.layoutTPLogin = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released activity.
        this.deletePhoneView.setOnClickListener(null);
        this.deletePhoneView = null;
        this.loginView.setOnClickListener(null);
        this.loginView = null;
        this.countryAreaView.setOnClickListener(null);
        this.countryAreaView = null;
    }
}
