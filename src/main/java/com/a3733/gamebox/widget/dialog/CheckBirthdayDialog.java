/*
 * Shows a cancelable birthday-check notice. When its checkbox is ticked, the close button sends a
 * checkBirthday request before dismissing. The caller supplies the HTML text through setContent
 * after construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanCheckBirthday;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class CheckBirthdayDialog extends Dialog {

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnClose)
    Button btnClose;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;

    public Activity activity;

    public CheckBirthdayDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_check_birthday);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        // Sets the window width to 80% of the screen width, truncated to an int; for example, 1080
        // px gives 864 px.
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        // Binding against the dialog itself finds views in its window, so this call must come
        // after setContentView.
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    @OnClick({R.id.btnClose})
    public void onClick(View v) {
        if (!ClickUtils2.isDoubleClick()) {
            if (v.getId() == R.id.btnClose) {
                if (cbCheck.isChecked()) {
                    // The request runs without a loading indicator and ignores both failure and
                    // success. The dialog dismisses right away without waiting for it.
                    GameBoxApi.getInstance().checkBirthday(true, activity, new HttpCallback<JBeanCheckBirthday>() {
                        @Override
                        public boolean isShowLoading() {
                            return false;
                        }

                        @Override
                        public void onFail(int code, String msg) {
                        }

                        @Override
                        public void onSuccess(JBeanCheckBirthday jBeanCheckBirthday) {
                        }
                    });
                }
                dismiss();
            }
        }
    }

    public void setContent(String content) {
        // The content is parsed as HTML, so tags in the string become text formatting.
        tvContent.setText(Html.fromHtml(content));
    }
}
