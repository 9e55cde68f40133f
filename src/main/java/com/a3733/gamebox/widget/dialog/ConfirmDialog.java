/*
 * A confirmation dialog with a title, content text, and cancel and confirm buttons. It requests a
 * window width of 90% of the screen and can be cancelled by a back press or an outside tap.
 * Setters return the dialog so calls can be chained. A single OnClickCallback receives the result:
 * a button tap first dismisses the dialog and then reports onCancel or onConfirm. Replacing the
 * content view swaps the children of an inner container rather than the whole window content.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickGuard;

public class ConfirmDialog extends Dialog {

    public Activity activity;
    /**
     * When this is null, button taps only dismiss the dialog. It is set through
     * setOnClickCallback.
     */
    public OnClickCallback callback;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Field names differ from the ids: tvCancel is bound to btnCancel, and tvConfirm to
     * btnConfirm.
     */
    @BindView(R.id.btnCancel)
    TextView tvCancel;
    @BindView(R.id.btnConfirm)
    TextView tvConfirm;

    public ConfirmDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is the resource-id overload, so it does not reach the override below, which needs
        // llContainer to be bound.
        setContentView(R.layout.dialog_confirm);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        // The width is the screen width times 0.90, truncated. For example, a 1081-pixel-wide
        // display gives (int) 972.9 = 972.
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.90);

        // The dialog is both target and source, so views are searched in its window after the
        // layout above is in place.
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @Override
    public void setContentView(View view) {
        // The container is cleared first, so repeated calls leave only the latest view. Views
        // outside llContainer are left untouched.
        llContainer.removeAllViews();
        llContainer.addView(view);
    }

    public ConfirmDialog setContent(CharSequence text) {
        if (tvContent != null) {
            tvContent.setText(text);
        }
        return this;
    }

    public ConfirmDialog setTitleText(CharSequence text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }

        return this;
    }

    public ConfirmDialog setCancelText(CharSequence text) {
        // Unlike setContent, this has no null check and assumes the view is bound.
        tvCancel.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmText(CharSequence text) {
        tvConfirm.setText(text);
        return this;
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (ClickGuard.isFastClick()) return;

        switch (view.getId()) {
            case R.id.btnCancel:
                // Dismiss runs first, so the dialog is closed even if the callback then throws.
                dismiss();
                if (callback != null) callback.onCancel();
                break;

            case R.id.btnConfirm:
                dismiss();
                if (callback != null) callback.onConfirm();
                break;

        }
    }

    public void setOnClickCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    public interface OnClickCallback {
        public void onConfirm();

        public void onCancel();
    }

}
