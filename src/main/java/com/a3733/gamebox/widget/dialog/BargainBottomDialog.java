/*
 * A bottom sheet that takes an amount for one bargain id and submits it through GameBoxApi. The
 * submit button is enabled only while the trimmed input is non-empty, and fast repeat taps are
 * ignored. On success it shows the server message, hides the keyboard, dismisses and then notifies
 * the optional callback. On failure it shows the message, and code -10 also opens the svip page.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class BargainBottomDialog extends Dialog {

    public Activity activity;
    public String bargainId;
    /**
     * Optional; it is called only after a successful submit.
     */
    public SuccessCallback callback;
    public EditText amountInput;
    public interface SuccessCallback {
        void onSuccess();
    }

    public void setCallback(SuccessCallback callback) {
        this.callback = callback;
    }

    public BargainBottomDialog(@NonNull Activity activity, String bargainId) {
        // The constructor passes a style resource to the superclass and does all setup in
        // setupView.
        super(activity, R.style.DialogStyleBottomInput);
        setupView(activity, bargainId);
    }

    public final void setupView(Activity activity, String bargainId) {
        this.activity = activity;
        this.bargainId = bargainId;
        setCanceledOnTouchOutside(true);
        // This must run before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_bargain_bottom, null);

        setContentView(view);
        setCanceledOnTouchOutside(true);

        // Tapping the full-size root dismisses; the inner panel's empty listener below consumes
        // its own taps, so they do not reach this one.
        view.findViewById(R.id.rlRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 拦截内容区域点击，避免触发外层关闭
        view.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Only the watcher changes the enabled state; before the first edit it comes from the
        // layout.
        final Button bargainButton = view.findViewById(R.id.btnBargain);

        amountInput = view.findViewById(R.id.etAmount);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, "  " trims to "" and disables the button, while " 5 " trims to "5"
                // and enables it.
                String amount = amountInput.getText().toString().trim();
                bargainButton.setEnabled(!TextUtils.isEmpty(amount));
            }
        });

        bargainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick filters quick repeat taps so one bargain is not submitted twice.
                if (!ClickUtils2.isFastClick()) {
                    submit();
                }
            }
        });

        setBottomWindowLayout();
    }

    public final void submit() {
        // A missing activity or empty id returns silently, with no message.
        if (activity == null || TextUtils.isEmpty(bargainId)) {
            return;
        }
        // The trimmed text is sent as a string; no numeric parsing happens here.
        String amount = amountInput.getText().toString().trim();
        GameBoxApi.getInstance().submitBargain(activity, bargainId, amount, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
                // After the toast, code -10 also opens the svip page; other codes only show the
                // message.
                if (code == -10){
                    ActionRouter.openSvipPage(activity);
                }
            }

            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                String message = jBeanBase.getMsg();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show(activity, message);
                }
                // The keyboard is hidden only while the activity is alive and the input exists.
                if (activity != null && !ActivityNavigator.isFinishing(activity) && amountInput != null) {
                    KeyboardUtil.hideKeyboard(activity, amountInput);
                }
                // The dialog is dismissed before the callback, so the callback runs with the sheet
                // already closed.
                dismiss();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /**
     * Pins the window to the bottom, full width, with its height set by the content.
     */
    public final void setBottomWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
