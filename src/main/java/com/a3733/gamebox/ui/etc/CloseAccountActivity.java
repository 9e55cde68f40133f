/*
 * Closes the user's account. A throttled tap on tvApply opens CloseAccountDialog, and its confirm
 * dismisses the dialog and passes the entered code to closeAccount. closeAccount shows a loading
 * dialog while cancelUser runs. On success the user is logged out, a LogoutEvent is posted, the
 * success screen opens and this screen finishes; on failure only the loading dialog is removed.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.dialog.CloseAccountDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 注销账号：说明注销的后果，确认协议并填写验证码后注销，成功后退出登录并打开注销成功页。
 */
public class CloseAccountActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_account;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.cancel_account));
        // The status bar is set up after the base toolbar and title are in place.
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvApply = findViewById(R.id.tvApply);
        RxView.clicks(tvApply)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A new dialog is built for each accepted tap; the 500 ms throttle keeps a
                        // double tap from opening two.
                        final CloseAccountDialog dialog = new CloseAccountDialog(activity);
                        dialog.setOnICloseAccountListener(new CloseAccountDialog.OnCloseAccountListener() {
                            @Override
                            public void onConfirm(boolean confirmed, String securityCode) {
                                dialog.dismiss();
                                closeAccount(securityCode);
                            }
                        });
                        dialog.show();
                    }
                });
    }

    public final void closeAccount(String securityCode) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().cancelUser(activity, securityCode, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                // The screen stays open after a failure, so the user can tap apply and try again.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                // The closed account is logged out here, as the settings logout does.
                UserManager2.getInstance().logout(activity, new UserManager2.LogoutCallback() {
                    @Override
                    public void onLogout() {
                        // Posted only once logout has reported it is done, so subscribers act on a
                        // finished logout.
                        RxBus.getDefault().post(new LogoutEvent());
                        // The success screen is started before this one finishes, so the user
                        // lands on it directly.
                        ActivityNavigator.startActivity(activity, CloseAccountSuccessActivity.class);
                        finish();
                    }
                });
            }
        });
    }
}
