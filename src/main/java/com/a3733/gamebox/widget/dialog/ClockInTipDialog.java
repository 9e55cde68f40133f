/*
 * Shows a titleless, non-cancelable tip dialog whose message highlights a coin amount at the end
 * of a daily sign-in sentence. Callers can change the title, message, image, checkbox and both
 * button texts and listeners through the setters. Either button runs its listener if one is set,
 * records the checkbox and then dismisses the dialog. The only state it persists is a clock-in
 * tips flag in AppPreferences.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ClickUtils2;

public class ClockInTipDialog extends Dialog {

    private Activity activity;

    public ClockInTipDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_clock_in_tip, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(false);//设置点击其他区域无法取消dialog

        String num = activity.getString(R.string.gold_coins_88);
        String tips = activity.getString(R.string.sign_in_every_day_1) + num;
        // This runs after ButterKnife.bind so that tvMsg is set; the highlighted part is num,
        // which also ends the full tips text.
        ClickUtils2.setHighlightText(tvMsg, tips, num, R.color.color_fe4a55);
    }


    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnCommit)
    TextView btnCommit;

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    public void onClick(View view) {
        // Clicks that ClickGuard reports as too fast are dropped before any listener runs or the
        // dialog closes.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnCancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                // Cancel and commit both save the checkbox, so ticking it takes effect whichever
                // button is pressed.
                saveCheckBoxState();
                ClockInTipDialog.this.dismiss();
                break;

            case R.id.btnCommit:
                if (positiveListener != null) {
                    positiveListener.onClick(view);
                }
                saveCheckBoxState();
                ClockInTipDialog.this.dismiss();
                break;
        }
    }

    /**
     * Each listener stays null until its setter is called; a null listener means the button only
     * saves the checkbox and dismisses.
     */
    private View.OnClickListener cancelListener, positiveListener;

    private void saveCheckBoxState() {
        // Only a checked box writes the flag; an unchecked box leaves any stored true value
        // unchanged.
        if (checkbox.isChecked()) {
            AppPreferences.getInstance().setClockInTips(true);
        }
    }

    public void setTvTitle(CharSequence title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
            // The title view is made visible only once text has been set on it.
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setMsg(CharSequence msg) {
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }

    public void setCheckBox(boolean checked) {
        if (checkbox != null) {
            checkbox.setChecked(checked);
        }
    }

    public void setImage(int resId) {
        if (image != null) {
            image.setImageResource(resId);
        }
    }

    public void setCancelBtn(CharSequence text, View.OnClickListener listener) {
        if (btnCancel != null) {
            btnCancel.setText(text);
        }
        cancelListener = listener;
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        if (btnCommit != null) {
            btnCommit.setText(text);
        }
        positiveListener = listener;
    }
}
