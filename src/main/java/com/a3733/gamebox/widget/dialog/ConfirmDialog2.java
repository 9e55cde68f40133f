/*
 * A variant of the confirmation dialog without a title view. It requests 85% of the screen width
 * and can show its content as HTML. Text setters return the dialog for chaining. OnClickCallback
 * gets onCancel or onConfirm after the matching button has dismissed the dialog. Back presses and
 * outside taps cancel the dialog without calling the callback.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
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

public class ConfirmDialog2 extends Dialog {

    public Activity activity;
    /**
     * This is optional. When it is null, both buttons just dismiss the dialog.
     */
    public OnClickCallback callback;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    /**
     * Bound to the btnCancel id despite the tv prefix; likewise tvConfirm is bound to btnConfirm.
     */
    @BindView(R.id.btnCancel)
    TextView tvCancel;
    @BindView(R.id.btnConfirm)
    TextView tvConfirm;

    public ConfirmDialog2(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This is the int overload, not the override below, whose use of llContainer depends on
        // binding that happens only after this line.
        setContentView(R.layout.dialog_confirm2);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        // The width is the screen width times 0.85, truncated. For example, a 1081-pixel display
        // gives (int) 918.85 = 918.
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);

        // Binding after setContentView lets the lookups find the inflated views in the dialog's
        // window.
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @Override
    public void setContentView(View view) {
        // Replaces whatever the container holds with the one given view.
        llContainer.removeAllViews();
        llContainer.addView(view);
    }

    public ConfirmDialog2 setContent(CharSequence text) {
        if (tvContent != null) {
            tvContent.setText(text);
        }
        return this;
    }

    /**
     * The string is parsed as HTML, so its markup is rendered as styling in tvContent rather than
     * shown literally.
     */
    public ConfirmDialog2 setContentHtml(String content) {
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(content));
        }
        return this;
    }

    public ConfirmDialog2 setCancelText(CharSequence text) {
        tvCancel.setText(text);
        return this;
    }

    public ConfirmDialog2 setConfirmText(CharSequence text) {
        tvConfirm.setText(text);
        return this;
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Fast taps flagged by ClickGuard are ignored, so neither dismiss nor the callback runs
        // for them.
        if (ClickGuard.isFastClick()) return;

        switch (view.getId()) {
            case R.id.btnCancel:
                // Dismissal comes first. The callback then runs with the dialog already closing,
                // and it still runs if dismiss has no effect.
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

    /**
     * Callers must implement both methods, because neither has a default.
     */
    public interface OnClickCallback {
        public void onConfirm();

        public void onCancel();
    }

}
