/*
 * Inflates its layout into a title-less dialog with a transparent window background and keeps the
 * message view in a public field. Callers set the text with setMsg, before or after show, and the
 * confirm button only dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;

/**
 * Result of a make-up clock-in, showing the gold it earned.
 */
public class SignAgainSucessDialog extends Dialog {

    public TextView tvMsg;

    public SignAgainSucessDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_sign_again_success, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        tvMsg = view.findViewById(R.id.tvMsg);
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
    }

    public void setMsg(CharSequence msg) {
        // Takes a CharSequence, so styled text with spans keeps its styling.
        tvMsg.setText(msg);
    }
}
