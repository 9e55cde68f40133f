/*
 * Binds LoginActivity's view fields and click handling to a view tree. Each view is looked up by
 * resource id, stored in the activity's field, and clickable views get a debouncing listener that
 * forwards to activity.onClick. The clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners, because some of them have no activity field. unbind
 * clears everything and can succeed only once per instance.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Serves as the "still bound" marker: it is non-null from construction until unbind, and
     * unbind uses null to reject a second call.
     */
    public LoginActivity activity;

    /**
     * Each field holds a view that received a click listener. unbind needs these to remove the
     * listeners, including for buttons the activity never stores.
     */
    public View viewUserDelete;
    public View viewUserSelector;
    public View viewLogin;
    public View viewForgotPassword;
    public View viewTPLoginQQ;
    public View viewTPLoginWechat;
    public View viewTPLoginSina;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity activity) {
        // Uses the window's decor view as the root, so lookups search the whole window content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity activity, View source) {
        this.activity = activity;

        // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has
        // the wrong type. The quoted description is used in that error message.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.itemRight = Utils.findRequiredView(source, R.id.itemRight, "field 'itemRight'");
        View view;
        // One lookup serves both the field assignment and the click binding.
        view = Utils.findRequiredView(source, R.id.btnUserDelete, "field 'btnUserDelete' and method 'onClick'");
        activity.btnUserDelete = view;
        viewUserDelete = view;
        // Every listener forwards to the same activity.onClick, which has to tell buttons apart by
        // view id. The debouncing base class suppresses repeated clicks in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUserSelector, "field 'btnUserSelector' and method 'onClick'");
        activity.btnUserSelector = view;
        viewUserSelector = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
        activity.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        activity.layoutTPLogin = Utils.findRequiredView(source, R.id.layoutTPLogin, "field 'layoutTPLogin'");
        activity.cbSavePassword = Utils.findRequiredViewAsType(source, R.id.cbSavePassword, "field 'cbSavePassword'", AppCompatCheckBox.class);
        activity.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        // This button is bound only for clicks and gets no activity field. The same holds for the
        // remaining buttons below.
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'onClick'");
        viewForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTPLoginQQ, "method 'onClick'");
        viewTPLoginQQ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTPLoginWechat, "method 'onClick'");
        viewTPLoginWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTPLoginSina, "method 'onClick'");
        viewTPLoginSina = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads into a local before clearing the field, so the fields can still be reached while a
        // repeated call throws.
        LoginActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulls every activity field this binding set, so the activity keeps no view references
        // after unbinding.
        activity.toolbar = null;
        activity.itemRight = null;
        activity.btnUserDelete = null;
        activity.btnUserSelector = null;
        activity.etUsername = null;
        activity.etPassword = null;
        activity.layoutTPLogin = null;
        activity.cbSavePassword = null;
        activity.cbCheck = null;

        // Each anonymous listener captures the activity. Removing them keeps the views from
        // holding the activity after unbind.
        viewUserDelete.setOnClickListener(null);
        viewUserDelete = null;
        viewUserSelector.setOnClickListener(null);
        viewUserSelector = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewForgotPassword.setOnClickListener(null);
        viewForgotPassword = null;
        viewTPLoginQQ.setOnClickListener(null);
        viewTPLoginQQ = null;
        viewTPLoginWechat.setOnClickListener(null);
        viewTPLoginWechat = null;
        viewTPLoginSina.setOnClickListener(null);
        viewTPLoginSina = null;
    }
}
