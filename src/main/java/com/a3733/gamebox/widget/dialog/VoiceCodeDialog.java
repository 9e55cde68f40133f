/*
 * Sends exactly one listener callback for each dismissal. onVoiceCodeRequested or
 * onSendCodeRequested come from their buttons, and cancel comes from any other way the dialog
 * closes. The chosen flag is how the dismiss listener knows a button has already answered.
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

/**
 * Offered when a verification code did not arrive: get it by voice call, send the text again, or
 * cancel (also by back press or tapping outside).
 */
public class VoiceCodeDialog extends Dialog {

    private VoiceCodeListener listener;
    private boolean chosen;

    public VoiceCodeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_voice_code, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        view.findViewById(R.id.tvVoiceCode).setOnClickListener(v -> {
            // chosen must be true before the dismiss listener runs; otherwise that listener would
            // report cancel as well.
            chosen = true;
            dismiss();
            // The listener is called after dismiss, so the caller acts with the dialog already
            // closing.
            if (listener != null) {
                listener.onVoiceCodeRequested();
            }
        });
        view.findViewById(R.id.tvSendCode).setOnClickListener(v -> {
            chosen = true;
            dismiss();
            if (listener != null) {
                listener.onSendCodeRequested();
            }
        });
        // Cancel leaves chosen false, so the dismiss listener reports cancel. Back press and
        // outside taps end the same way.
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            if (!chosen && listener != null) {
                listener.cancel();
            }
        });
    }

    /**
     * Returns this so the call can be chained with show(). The listener can be set at any time
     * before a click, because each callback reads the field when it fires.
     */
    public VoiceCodeDialog setOnVoiceCodeDialogListener(VoiceCodeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface VoiceCodeListener {
        void onVoiceCodeRequested();

        void onSendCodeRequested();

        void cancel();
    }
}
