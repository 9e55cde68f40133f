/*
 * Lets a logged-in user change their password. A click on btnOk passes through ClickGuard, then
 * the old, new and repeated password fields are checked in order. Only when every check passes is
 * the change request sent, and a successful change logs the user out and closes the screen.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/***
 * 更改密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etReNewPassword)
    EditText etReNewPassword;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.modify_password);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_change_password;
    }

    @Override
    public void initView2() {

    }

    /**
     * Shows the loading dialog before the request, and both onFailure and onSuccess dismiss it.
     * onNeedLogin hands off to the base callback and then closes the screen.
     */
    public final void changePassword(String oldPwd, String newPwd) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().changePassword(oldPwd, newPwd, activity, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNeedLogin(Activity currentActivity) {
                super.onNeedLogin(currentActivity);
                finish();
            }

            @Override
            public void onSuccess(JBeanBase jBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, jBean.getMsg());
                // finish runs only inside the logout callback, so the screen stays open until
                // logout reports completion.
                UserManager2.getInstance().logout(activity, new UserManager2.LogoutCallback() {
                    @Override
                    public void onLogout() {
                        finish();
                    }
                });
            }
        });
    }

    @OnClick({R.id.btnOk})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }

        // Each check returns at the first failure after focusing that field and setting its error,
        // so at most one error is shown per click.
        if (v.getId() == R.id.btnOk) {
            String oldPwd = getTrimmedText(etPassword);
            if (isTextEmpty(oldPwd)) {
                etPassword.requestFocus();
                etPassword.setError(getString(R.string.please_enter_the_original_password));
                return;
            }

            String newPwd = getTrimmedText(etNewPassword);
            if (isTextEmpty(newPwd)) {
                etNewPassword.requestFocus();
                etNewPassword.setError(getString(R.string.please_enter_a_new_password));
                return;
            }
            // Length is counted on the value returned by getTrimmedText, so a five-character entry
            // is rejected and a six-character entry passes.
            if (newPwd.length() < 6) { // 做个长度最小6位密码判断
                etNewPassword.requestFocus();
                etNewPassword.setError(getString(R.string.the_new_password_cannot_be_less_than_6_digits));
                return;
            }

            String newPwd2 = getTrimmedText(etReNewPassword);
            if (isTextEmpty(newPwd2)) {
                etReNewPassword.requestFocus();
                etReNewPassword.setError(getString(R.string.please_enter_a_duplicate_password));
                return;
            }

            // equals is case-sensitive, so two entries that differ only in letter case count as
            // inconsistent.
            if (!newPwd.equals(newPwd2)) {
                etReNewPassword.requestFocus();
                etReNewPassword.setError(getString(R.string.the_two_passwords_are_inconsistent));
                return;
            }

            // Only the old and new values are sent; the repeated entry is used only for the match
            // check.
            changePassword(oldPwd, newPwd);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
