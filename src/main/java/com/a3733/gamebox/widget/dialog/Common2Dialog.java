/*
 * Shows a non-cancelable, titleless dialog with one message and one action button. Both the close
 * icon and the button dismiss it, and only the button first runs the caller's listener. setMsg and
 * setBtn write straight into the bound views, so they work only after construction has bound them.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickGuard;

public class Common2Dialog extends Dialog {

    private Activity activity;

    public Common2Dialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_common2, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(false);//设置点击其他区域无法取消dialog
    }

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.button)
    Button button;

    @OnClick({R.id.ivClose, R.id.button})
    public void onClick(View view) {
        // Fast repeat clicks, as judged by ClickGuard, are ignored entirely.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivClose:
                Common2Dialog.this.dismiss();
                break;

            case R.id.button:
                if (listener != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    listener.onClick(view);
                }
                Common2Dialog.this.dismiss();
                break;
        }
    }

    /**
     * This stays null if setBtn is never called, which leaves the button as a plain close.
     */
    private View.OnClickListener listener;

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    public void setBtn(CharSequence btnName,View.OnClickListener listener) {
        button.setText(btnName);
        this.listener = listener;
    }
}
