/*
 * Binds SubmitRebateActivity's view fields to the views found by id under a source view, and
 * routes clicks on the role-id check and submit buttons to onCLick. The one-argument constructor
 * uses the activity window's decor view as that source. unbind sets every bound field to null and
 * removes both click listeners. It clears the target reference first, so a second unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;

public class SubmitRebateActivity_ViewBinding implements Unbinder {
    public SubmitRebateActivity target;

    public View checkRoleIdView;
    public View submitView;

    @UiThread
    public SubmitRebateActivity_ViewBinding(SubmitRebateActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitRebateActivity_ViewBinding(final SubmitRebateActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted text names the field in that error.
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
        target.inputGame = Utils.findRequiredViewAsType(source, R.id.inputGame, "field 'inputGame'", InputLayout.class);
        target.inputGameXiaoHao = Utils.findRequiredViewAsType(source, R.id.inputGameXiaoHao, "field 'inputGameXiaoHao'", InputLayout.class);
        target.inputRoleName = Utils.findRequiredViewAsType(source, R.id.inputRoleName, "field 'inputRoleName'", InputLayout.class);
        target.inputServer = Utils.findRequiredViewAsType(source, R.id.inputServer, "field 'inputServer'", InputLayout.class);
        target.inputRoleId = Utils.findRequiredViewAsType(source, R.id.inputRoleId, "field 'inputRoleId'", InputLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        View view;
        // Each button is first found as a plain View. That same view is cast for the field and
        // also kept here, so unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.btnCheckRoleId, "field 'btnCheckRoleId' and method 'onCLick'");
        target.btnCheckRoleId = Utils.castView(view, R.id.btnCheckRoleId, "field 'btnCheckRoleId'", TextView.class);
        checkRoleIdView = view;
        // DebouncingOnClickListener ignores a click that follows one it has just handled. This
        // works alongside the ClickGuard check inside onCLick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // Same pattern as the role-id button: the submit button is found once, cast into its
        // field, kept in submitView and given a debouncing listener that calls onCLick.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onCLick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        // These last two fields only need lookup and casting, since no click handling is bound to
        // them.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.etExtra = Utils.findRequiredViewAsType(source, R.id.etExtra, "field 'etExtra'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitRebateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds its views after unbinding.
        target.tvService = null;
        target.inputGame = null;
        target.inputGameXiaoHao = null;
        target.inputRoleName = null;
        target.inputServer = null;
        target.inputRoleId = null;
        target.tvAmount = null;
        target.btnCheckRoleId = null;
        target.btnSubmit = null;
        target.tvTip = null;
        target.etExtra = null;
        // Listeners are removed from the kept views because each one holds the target activity;
        // afterwards the kept references are dropped as well.
        checkRoleIdView.setOnClickListener(null);
        checkRoleIdView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
