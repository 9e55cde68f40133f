/*
 * Dialog that sends an update request for one resource, named by its title, together with whatever
 * note the user typed. Cancel just closes it; submit sends the trimmed text, and only the success
 * callback closes the dialog, leaving it open with the text after a failure.
 */
package com.a3733.gamebox.ui.up.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * Asks the uploader to update a resource, with an optional note of what to update. The dialog
 * closes only when the server has taken the request.
 */
public class RequestUpdateDialog extends Dialog {

    public final Activity activity;
    /**
     * Serves both as the heading text and as the name sent to the server, so it has to match the
     * resource's name there.
     */
    public final String title;

    public RequestUpdateDialog(Activity activity, String title) {
        super(activity);
        this.activity = activity;
        this.title = title;
        View view = View.inflate(activity, R.layout.dialog_request_update, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("申请更新《" + title + "》");
        final EditText etContent = view.findViewById(R.id.etContent);
        view.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before sending; an empty note is still sent, so the note really is
                // optional.
                submit(etContent.getText().toString().trim());
            }
        });
    }

    public final void submit(String content) {
        // Each tap sends a new request; nothing stops a second tap while the first is still
        // pending.
        GameBoxApi.getInstance().requestResourceUpdate(activity, title, content, new HttpCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {
                // Only onSuccess is overridden, so any failure handling is HttpCallback's own and
                // the dialog stays open.
                ToastUtil.show(activity, "已提交，UP主更新后会通知你");
                dismiss();
            }
        });
    }
}
