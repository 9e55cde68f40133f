/*
 * Shows a titleless, cancelable dialog with an optional title, a message, a commit button and a
 * cancel button that can be hidden. A constructor flag decides whether the cancel button and its
 * divider line are shown, and the one-argument constructor hides them. Each button runs its
 * listener if one is set and then dismisses the dialog, and ClickGuard drops fast repeat clicks.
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

public class Common3Dialog extends Dialog {

    private Activity activity;

    public Common3Dialog(@NonNull Activity activity) {
        // Passes false, so dialogs built this way show only the commit button.
        this(activity, false);
    }

    public Common3Dialog(@NonNull Activity activity, boolean isShowCancel) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_common3, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        // Because the dialog is cancelable, the back key can close it without running either
        // listener.
        setCancelable(true);
        if (isShowCancel){
            btnCancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the hidden button and line take up no space.
            btnCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    public void onClick(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnCancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                Common3Dialog.this.dismiss();
                break;

            case R.id.btnCommit:
                if (positiveListener != null) {
                    positiveListener.onClick(view);
                }
                Common3Dialog.this.dismiss();
                break;
        }
    }

    private View.OnClickListener cancelListener, positiveListener;

    /**
     * Overrides Dialog.setTitle to fill the layout's own title view and make it visible, since the
     * window has no title feature.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    /**
     * Setting text here does not make a hidden cancel button visible; only the constructor flag
     * controls that.
     */
    public void setCancelBtn(CharSequence text, View.OnClickListener listener) {
        btnCancel.setText(text);
        cancelListener = listener;
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        btnCommit.setText(text);
        positiveListener = listener;
    }
}
