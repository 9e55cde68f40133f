/*
 * A simple alert dialog with a title, a message and up to two buttons, built from a layout whose
 * views ButterKnife injects into the fields below. Callers set texts and listeners through the
 * setters. A button tap runs the stored listener, if any, and then always dismisses the dialog.
 * The cancel button is hidden unless the constructor asks for it, and because the dialog is not
 * cancelable, back presses and outside taps do not close it.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickGuard;

public class CommonDialog extends Dialog {

    public Activity activity;
    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * The buttons are typed as TextView, so any TextView subclass in the layout passes the
     * binding's cast.
     */
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    public View.OnClickListener cancelListener;
    public View.OnClickListener positiveListener;

    public CommonDialog(@NonNull Activity activity) {
        this(activity, false);
    }

    public CommonDialog(@NonNull Activity activity, boolean haveCancel) {
        super(activity);
        this.activity = activity;
        // Must come before setContentView. Dropping the window's own title bar is why setTitle
        // writes to tvTitle instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_common, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);

        // Binding runs after the content is set because the views are looked up inside the
        // inflated tree. The visibility toggle below needs btnCancel to be bound.
        ButterKnife.bind(this, view);
        setCancelable(false);

        if (haveCancel) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        tvTitle.setText(text);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setMsg(CharSequence text) {
        tvMsg.setText(text);
    }

    /**
     * This only stores the listener, which onClick reads later. A null listener still lets the
     * button dismiss the dialog.
     */
    public void setCancelBtn(CharSequence text, View.OnClickListener listener) {
        btnCancel.setText(text);
        this.cancelListener = listener;
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        btnCommit.setText(text);
        this.positiveListener = listener;
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    public void onClick(View v) {
        // When ClickGuard reports a fast click, the tap is dropped entirely: no listener runs and
        // the dialog stays open.
        if (ClickGuard.isFastClick()) return;

        switch (v.getId()) {
            case R.id.btnCancel:
                if (cancelListener != null) {
                    // The listener runs while the dialog is still showing. If it throws, the
                    // dismiss below is skipped.
                    cancelListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.btnCommit:
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                dismiss();
                break;
        }
    }
}
