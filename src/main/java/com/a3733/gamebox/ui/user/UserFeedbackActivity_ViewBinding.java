/*
 * Binds UserFeedbackActivity's seven view fields to its layout and hooks up the OK button. The
 * constructor looks up each view by id, writes it into the activity, and gives the button a
 * DebouncingOnClickListener that calls target.onClick with no argument. unbind reverses this: it
 * clears target first, so a repeated call throws, then nulls each field and detaches the button
 * listener. The activity's failure callback relies on emptyLayout being null after unbind.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
    public UserFeedbackActivity target;

    public View btnOkView;

    @UiThread
    public UserFeedbackActivity_ViewBinding(UserFeedbackActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvPhoneModel = Utils.findRequiredViewAsType(source, R.id.tvPhoneModel, "field 'tvPhoneModel'", TextView.class);
        target.rvReportCate = Utils.findRequiredViewAsType(source, R.id.rvReportCate, "field 'rvReportCate'", RecyclerView.class);
        target.etProblemDesc = Utils.findRequiredViewAsType(source, R.id.etProblemDesc, "field 'etProblemDesc'", EditText.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        // content is a plain View, so the untyped required lookup is enough.
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no view because this listener serves a single button.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGameName = null;
        target.tvPhoneModel = null;
        target.rvReportCate = null;
        target.etProblemDesc = null;
        target.etContact = null;
        target.emptyLayout = null;
        target.content = null;

        // Detaching the listener drops the button's hold on it, and with it the activity that the
        // listener captures.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
