/*
 * A title-less dialog with a transparent window background and two buttons. Cancel only dismisses;
 * confirm dismisses and then starts CertificationActivity from the given context. Any Context is
 * accepted here, where the sibling dialogs take an Activity.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.account.CertificationActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * Tells a user without real-name authentication to get it; "去认证" opens the certification
 * screen.
 */
public class CertificationCheckDialog extends Dialog {

    public CertificationCheckDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_certification_check, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dismiss();
            // Uses the constructor's context, captured by the lambda.
            ActivityNavigator.startActivity(context, CertificationActivity.class);
        });
    }
}
