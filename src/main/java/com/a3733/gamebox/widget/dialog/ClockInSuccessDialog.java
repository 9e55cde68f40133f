/*
 * Shows the outcome of a successful clock-in. When a reward was given, it shows a plain message
 * with a confirm button. Otherwise it shows the message plus a highlighted extra line, and its
 * button opens the super-member page. setMsg must be called before any click, since onClick
 * branches on the isRewarded flag it stores.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ClickGuard;

public class ClockInSuccessDialog extends Dialog {
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    public Activity activity;

    public boolean isRewarded;

    public ClockInSuccessDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_clock_in_success, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
    }

    public void setMsg(CharSequence msg, boolean isRewarded) {
        this.isRewarded = isRewarded;
        if (isRewarded) {
            tvMsg.setText(msg);
            tvCommit.setText(R.string.take_it_with_pleasure);
        } else {
            // The non-rewarded path renders HTML: newlines become <br>, so "a\nb" becomes
            // "a<br>b", and the coloured extra line is then appended after another break.
            String additional = "<br><font color=#FF7554>" + activity.getString(R.string.additional) + "</font>";// 附加
            msg = msg.toString().replace("\n", "<br>");
            tvMsg.setText(Html.fromHtml(msg + additional));
            tvCommit.setText(R.string.activate_now);
        }
    }

    @OnClick({R.id.tvMsg, R.id.ivClose, R.id.tvCommit})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) return;

        switch (v.getId()) {
            // Tapping the message acts only in the non-rewarded state, where it opens the
            // super-member page and closes the dialog; otherwise the tap is ignored.
            case R.id.tvMsg:
                if (!isRewarded) {
                    ActionRouter.openSvipPageForResult(activity, 101);
                    dismiss();
                }
                break;
            case R.id.tvCommit:
                // The commit button always dismisses, and opens the super-member page first only
                // when there was no reward. ivClose is bound here by id, with no field.
                if (!isRewarded) {
                    ActionRouter.openSvipPageForResult(activity, 101);
                }
                dismiss();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
    }
}
