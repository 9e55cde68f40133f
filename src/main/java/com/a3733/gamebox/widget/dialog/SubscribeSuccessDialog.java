/*
 * Inflates a title-less dialog with a transparent window background and keeps the message view in
 * a public field. The caller passes the text through setMsg, and the confirm button only
 * dismisses.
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
 * Shown after subscribing to a game when the server reports the WeChat reminder is on; the
 * message comes from the server.
 */
public class SubscribeSuccessDialog extends Dialog {

    public TextView tvMsg;

    public SubscribeSuccessDialog(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_subscribe_success, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        tvMsg = view.findViewById(R.id.tvMsg);
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> dismiss());
    }

    public void setMsg(CharSequence msg) {
        // Takes a CharSequence, so styled text keeps its spans.
        tvMsg.setText(msg);
    }
}
