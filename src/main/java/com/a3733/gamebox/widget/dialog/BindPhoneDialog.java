/*
 * A title-less dialog built from a layout, with a transparent window background so that only the
 * layout's own drawing shows. Cancel only closes it; confirm closes it and then starts the
 * bind-phone screen from the stored activity.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.account.BindPhoneActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * Asks the user to bind a phone number; "去绑定" opens the bind-phone screen.
 */
public class BindPhoneDialog extends Dialog {

    public Activity activity;

    public BindPhoneDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_bind_phone, null);
        // Removes the window's default background, so only what the layout draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // Dismissed before navigating, so the dialog is already gone when the user comes back.
            dismiss();
            ActivityNavigator.startActivity(activity, BindPhoneActivity.class);
        });
    }
}
