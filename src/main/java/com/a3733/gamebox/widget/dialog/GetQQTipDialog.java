/*
 * Shows a tip dialog with one button; chaining setters change its text and color and set the
 * listener. A tap on the button, throttled to one per 500 ms, passes the button to the listener,
 * if any, and then dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GetQQTipDialog extends Dialog {

    @BindView(R.id.btnClose)
    TextView btnClose;

    public interface OnButtonClickListener {
        void onButtonClick(View v);
    }

    public OnButtonClickListener listener;

    public GetQQTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(context, R.layout.dialog_get_qq_tip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        RxView.clicks(btnClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener runs before dismiss, so it sees the dialog still showing.
                        if (listener != null)
                            listener.onButtonClick(btnClose);
                        dismiss();
                    }
                });
    }

    /**
     * Each setter returns this so the calls can be chained.
     */
    public GetQQTipDialog setButtonText(String text) {
        btnClose.setText(text);
        return this;
    }

    public GetQQTipDialog setButtonTextColor(int color) {
        btnClose.setTextColor(color);
        return this;
    }

    public GetQQTipDialog setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
        return this;
    }
}
