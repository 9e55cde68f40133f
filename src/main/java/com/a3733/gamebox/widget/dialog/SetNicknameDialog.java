/*
 * Shows a dialog where the user edits their nickname and sends it to the server through
 * GameBoxApi.changeNickname. initViews prefills the field from the current user in UserManager2,
 * and initData wires the commit button to submit and the cancel button to dismiss. submit rejects
 * an empty nickname locally and otherwise shows a loading indicator while the request runs. On
 * success the returned user data is stored through UserManager2 and the server message is shown as
 * a toast before the dialog closes.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 修改昵称对话框
 */
public class SetNicknameDialog extends BaseDialog {

    @BindView(R.id.edtNickname)
    EditText edtNickname;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    public SetNicknameDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_nickname;
    }

    @Override
    public String getDialogTitle() {
        return activity.getString(R.string.nickname_settings);
    }

    @Override
    public void initViews() {
        // When there is no current user the field keeps the text the layout gives it.
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        if (user != null) {
            edtNickname.setText(user.getNickname());
        }
    }

    @Override
    public void initData() {
        // throttleFirst lets the first click through and drops any further clicks for one second,
        // so a quick double tap runs submit only once.
        RxView.clicks(btnCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submit();
            }
        });
        RxView.clicks(btnCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    public final void submit() {
        String nickname = getString(edtNickname);
        // An empty nickname never reaches the server: the field gets focus and an inline error,
        // and the dialog stays open.
        if (TextUtils.isEmpty(nickname)) {
            edtNickname.requestFocus();
            edtNickname.setError(activity.getString(R.string.nickname_cannot_be_empty));
            return;
        }

        // The indicator stays up until one of the callbacks below dismisses it, and each callback
        // dismisses it first.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().changeNickname(nickname, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
                // The dialog closes on failure too, not only the loading indicator.
                dismiss();
            }

            @Override
            public void onSuccess(JBeanUser bean) {
                LoadingDialog.dismiss();
                // The user data returned in the reply, not the typed text, is what gets stored.
                UserManager2.getInstance().saveUser(SetNicknameDialog.this.activity, bean.getData());
                ToastUtil.show(SetNicknameDialog.this.activity, bean.getMsg());
                dismiss();
            }
        });
    }
}
