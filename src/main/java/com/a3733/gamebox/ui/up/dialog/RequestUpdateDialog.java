package com.a3733.gamebox.ui.up.dialog;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.ui.user.UserFeedbackActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;

/**
 * Asks the user to request a newer version of an uploaded game; confirming opens the feedback page
 * with the game's name.
 */
public class RequestUpdateDialog extends CommonDialog {

    public RequestUpdateDialog(Activity activity, final String gameTitle) {
        super(activity, true);
        setTitle("申请更新");
        setMsg("觉得《" + gameTitle + "》版本过旧？向我们反馈，我们会尽快更新。");
        setCancelBtn("取消", null);
        setPositiveBtn("去反馈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFeedbackActivity.start(activity, null, gameTitle);
            }
        });
    }
}
