/*
 * Shows a gift code with a copy button and an optional tip line. The copy button trims the
 * displayed code, puts it on the clipboard, shows a toast and dismisses, ignoring clicks that
 * ClickUtils2 reports as too fast.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class GiftCodeClipDialog extends Dialog {

    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvTip)
    TextView tvTip;

    public Activity activity;

    public GiftCodeClipDialog(@NonNull Activity activity) {
        super(activity);
        // Kept for the clipboard call and the toast text in onClick.
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gift_code_copy);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        // The window width is 80% of the screen, for example 864 px on a 1080 px wide display.
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);

        // The dialog itself is the bind source because setContentView was given a layout id, not
        // an inflated view.
        ButterKnife.bind(this, this);

        setCancelable(true);
    }

    @OnClick(R.id.btnCopy)
    public void onClick(View view) {
        if (ClickUtils2.isFastClick())
            return;
        int id = view.getId();
        if (id == R.id.btnCopy) {
            // The code is trimmed, so surrounding whitespace is not copied.
            String code = tvCode.getText().toString().trim();

            SystemUtils.copyTextCompat(activity, code);
            ToastUtil.show(activity, activity.getString(R.string.copy_successful));
            dismiss();
        }
    }

    public void setCode(CharSequence code) {
        tvCode.setText(code);
    }

    /**
     * Null or empty text hides the tip; any other text shows it.
     */
    public void setTip(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(text);
        }
    }
}
