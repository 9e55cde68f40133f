/*
 * Sets a password for an account, or lets the user skip it from the toolbar menu. start carries
 * the account name as an extra, initView2 stores it in userAccount, and onCreate attaches the OK
 * click stream. Each accepted click checks the two password fields, and if they match,
 * submitPassword calls requestSetPassword. On success that saves the account and password through
 * AccountStore and closes the screen.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.PasswordEditText;
import com.a3733.gamebox.widget.TextActionProvider;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.AccountStore;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class SettingPasswordActivity extends BaseActivity {

    public static final String USER_ACCOUNT = "user_account";

    @BindView(R.id.etPassword)
    PasswordEditText etPassword;
    @BindView(R.id.etSurePassword)
    PasswordEditText etSurePassword;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * Account name read from the intent by initView2; null until then.
     */
    public String userAccount;

    /**
     * A null account never opens the screen; a toast reports the missing parameter instead.
     */
    public static void start(Context context, String userAccount) {
        if (userAccount == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra(USER_ACCOUNT, userAccount);
        ActivityNavigator.startActivity(context, intent);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setTitle(R.string.set_password);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    public void initView2() {
        userAccount = getIntent().getStringExtra(USER_ACCOUNT);
    }

    /**
     * Only the password goes to the server; userAccount is used just for the local save after
     * success. Both outcomes dismiss the loading dialog, and on failure the screen stays open with
     * no message from this code.
     */
    public final void requestSetPassword(String userAccount, String password) {
        GameBoxApi.getInstance().setPassword(activity, password, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase jBeanBase) {
                LoadingDialog.dismiss();
                AccountStore.getInstance().saveAccount(userAccount, password, null);
                finish();
            }
        });
    }

    public final void initListener() {
        // throttleFirst lets the first click through and ignores any further clicks for the next
        // 1000 ms. The checks stop at the first problem and show a toast: empty password, empty
        // confirmation, then mismatch, so "abc" and "abd" produce the mismatch toast.
        RxView.clicks(btnOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String password = getPasswordText(SettingPasswordActivity.this, etPassword);
                String surePassword = getSurePasswordText(SettingPasswordActivity.this, etSurePassword);

                if (isPasswordEmpty(SettingPasswordActivity.this, password)) {
                    ToastUtil.show(getPromptActivity(SettingPasswordActivity.this), getString(R.string.please_input_a_password));
                    return;
                }
                if (isSurePasswordEmpty(SettingPasswordActivity.this, surePassword)) {
                    ToastUtil.show(getConfirmPromptActivity(SettingPasswordActivity.this), getString(R.string.please_enter_the_confirmation_password));
                    return;
                }
                if (!surePassword.equals(password)) {
                    ToastUtil.show(getMismatchPromptActivity(SettingPasswordActivity.this), getString(R.string.inconsistent_passwords));
                    return;
                }

                // The confirmation value is sent; it equals password at this point.
                submitPassword(SettingPasswordActivity.this, getUserAccount(SettingPasswordActivity.this), surePassword);
            }
        });
    }

    /**
     * initListener subscribes to btnOk, so it runs only after super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        textActionProvider.setText(getString(R.string.skip));
        textActionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick())
                    return;
                finish();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The static helpers below forward to this instance's fields and inherited methods for the
     * anonymous click consumer; the three prompt accessors all return the same activity.
     */
    public static BasicActivity getPromptActivity(SettingPasswordActivity settingPasswordActivity) {
        return settingPasswordActivity.activity;
    }

    public static BasicActivity getConfirmPromptActivity(SettingPasswordActivity settingPasswordActivity) {
        return settingPasswordActivity.activity;
    }

    public static BasicActivity getMismatchPromptActivity(SettingPasswordActivity settingPasswordActivity) {
        return settingPasswordActivity.activity;
    }

    public static boolean isSurePasswordEmpty(SettingPasswordActivity settingPasswordActivity, CharSequence text) {
        return settingPasswordActivity.isTextEmpty(text);
    }

    public static boolean isPasswordEmpty(SettingPasswordActivity settingPasswordActivity, CharSequence text) {
        return settingPasswordActivity.isTextEmpty(text);
    }

    public static String getSurePasswordText(SettingPasswordActivity settingPasswordActivity, TextView tv) {
        return settingPasswordActivity.getTrimmedText(tv);
    }

    public static String getPasswordText(SettingPasswordActivity settingPasswordActivity, TextView tv) {
        return settingPasswordActivity.getTrimmedText(tv);
    }

    public static void submitPassword(SettingPasswordActivity settingPasswordActivity, String userAccount, String password) {
        settingPasswordActivity.requestSetPassword(userAccount, password);
    }

    public static String getUserAccount(SettingPasswordActivity settingPasswordActivity) {
        return settingPasswordActivity.userAccount;
    }

}
