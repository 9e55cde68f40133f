/*
 * Runs the username-and-password sign-in screen. It prefills the username and password from stored
 * preferences, checks the input and the terms agreement, then passes the credentials to
 * UserManager2; on success it records the account in LoginHistoryManager and finishes with
 * RESULT_OK. A drop-down popup lists saved logins so the user can fill one in or delete entries,
 * and the selector arrow flips while the popup is open. The static entry points start
 * UserManager2's one-key flow, then run follow-up checks that may show dialogs. onCreate reads
 * loginName after super.onCreate returns, and only initView2 assigns that field.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.sharesdk.login.LoginApi;
import cn.sharesdk.login.OnLoginListener;
import cn.sharesdk.login.UserInfo;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.FakeLoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import org.jetbrains.annotations.NotNull;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.OneKeyLoginHelper;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.LoginHistoryManager;

/**
 * Screen for account login; views are bound by ButterKnife through the annotated fields below.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.btnUserDelete)
    View btnUserDelete;
    @BindView(R.id.btnUserSelector)
    View btnUserSelector;
    @BindView(R.id.itemRight)
    View itemRight;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.cbSavePassword)
    AppCompatCheckBox cbSavePassword;
    @BindView(R.id.layoutTPLogin)
    View layoutTPLogin;

    /**
     * Username to prefill. It comes from the "name" intent extra or else the last login name, and
     * deleting a history entry with this username also clears the stored last login.
     */
    public String loginName;
    /**
     * Built on first open and then reused; its dismiss listener turns the selector arrow back
     * down.
     */
    public CommonPopupWindowUtils userSelectorPopup;

    /**
     * Hands isForResult to UserManager2's one-key login. After a successful login it runs up to
     * two independent requests whose failures are ignored: a user-info lookup on flavor 1 only,
     * and a returning-user check every time.
     */
    public static void launchLogin(Activity activity, boolean isForResult) {
        UserManager2.getInstance().loginWithOneKey(activity, isForResult, new UserManager2.LoginCallback() {
            @Override
            public void onSuccess(BeanUser user) {
                // 弹出实名认证弹框
                if (AppPreferences.getInstance().getFlavor() == 1) {
                    // Shows the certification dialog when the response has no data or an auth
                    // status other than 2. For example, status 0 shows the dialog and status 2
                    // does not; a null response shows nothing.
                    GameBoxApi.getInstance().getUserInfoEx(activity, new HttpCallback<JBeanUserEx>() {
                        @Override
                        public void onFailure(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(JBeanUserEx jBeanUserEx) {
                            if (jBeanUserEx != null) {
                                BeanUserEx ex = jBeanUserEx.getData();
                                if (ex == null || ex.getAuthStatus() != 2) {
                                    new CertificationCheckDialog(activity).show();
                                }
                            }
                        }
                    });
                }
                // Only a non-null data object with isRegression true opens the comeback dialog
                // with that data. It also posts an RxBus event string so subscribers can react.
                GameBoxApi.getInstance().isRegression(activity, new HttpCallback<JBeanUserRegression>() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(JBeanUserRegression jBeanUserRegression) {
                        if (jBeanUserRegression != null) {
                            JBeanUserRegression.DataBean data = jBeanUserRegression.getData();
                            if (data != null && data.isRegression()) {
                                OldUserComeBackDialog dialog = new OldUserComeBackDialog(activity);
                                dialog.initData(data);
                                dialog.show();

                                RxBus.getInstance().post("float_image_user_regression_show");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Time of the last accepted one-key request. It is static, so every caller of oneKeyLogin
     * shares it.
     */
    public static long lastOneKeyLoginTime = 0;

    /**
     * Drops calls that arrive less than 1000 ms after the last accepted one. For example, if one
     * was accepted at t=5000, a call at 5800 returns at once, while a call at 6000 goes ahead
     * because 6000-5000 is not below 1000.
     */
    public static void oneKeyLogin(Activity activity, boolean isForResult) {
        long now = System.currentTimeMillis();
        if (now - lastOneKeyLoginTime < 1000) {
            return;
        }
        lastOneKeyLoginTime = now;

        OneKeyLoginHelper.getInstance().requestLogin(activity, new OneKeyLoginHelper.LoginCallback() {
            @Override
            public void onLoginResult(boolean isOk) {
                // Closes the loading dialog on every result, whether it succeeded or not.
                LoadingDialog.dismiss();
                // On a successful result it opens LoginVerifyCodeActivity, using request code 1001
                // when the caller wants a result.
                if (isOk) {
                    SystemUtils.printCurrentStackTrace();

                    if (isForResult) {
                        ActivityNavigator.startForResult(activity, LoginVerifyCodeActivity.class, 1001);
                    } else {
                        ActivityNavigator.start(activity, LoginVerifyCodeActivity.class);
                    }
                }
            }

            @Override
            public void onTokenReceived(String token) {
                // Exchanges the received token for a user. A null mobile is stored as an empty
                // string; when a result is wanted, FakeLoginActivity starts with request code
                // 1001. Errors are ignored.
                UserManager2.getInstance().loginWithToken(activity, token, new UserManager2.UserListener() {
                    @Override
                    public void onUserChanged(BeanUser user) {
                        AppPreferences.getInstance().setLastLoginPhone(user.getMobile() == null ? "" : user.getMobile());
                        if (isForResult) {
                            // startFakeLogin
                            if (activity != null) {
                                activity.startActivityForResult(new Intent(activity, FakeLoginActivity.class), 1001);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }
        });
    }

    /**
     * Same flow as startForResult except that no result is expected.
     */
    public static void start(Activity activity) {
        launchLogin(activity, false);
    }

    public static void startForResult(Activity activity) {
        launchLogin(activity, true);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Clears the title before the base class sets up the toolbar, so no title text is shown.
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initView2() {
        // An empty "name" extra falls back to the last saved login name.
        loginName = getIntent().getStringExtra("name");
        if (isTextEmpty(loginName)) {
            loginName = AppPreferences.getInstance().getLastLoginName();
        }
    }

    @NotNull
    public final TextWatcher createUsernameWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the username field has text.
                btnUserDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    /**
     * Flips the selector arrow: isUp scales Y from 1 to -1 around the centre, and otherwise from
     * -1 to 1. fillAfter keeps the final state. With no saved history the selector is hidden
     * instead.
     */
    public final void animateSelectorArrow(boolean isUp) {
        if (!LoginHistoryManager.getInstance().hasLoginHistory()) {
            btnUserSelector.clearAnimation();
            btnUserSelector.setVisibility(View.GONE);
            return;
        }

        btnUserSelector.clearAnimation();
        ScaleAnimation anim = isUp ?
                new ScaleAnimation(1f, 1f, 1f, -1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                : new ScaleAnimation(1f, 1f, -1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(200);
        anim.setFillAfter(true);
        btnUserSelector.startAnimation(anim);
    }

    /**
     * Caps the history list at three 40dp rows. With 5 entries the height becomes 3 × dp2px(40)
     * and the list scrolls; with 3 or fewer it wraps its content. It changes and returns the
     * list's existing params object.
     */
    @NonNull
    public final ViewGroup.LayoutParams computeHistoryListParams(RecyclerView rvLoginHistories) {
        ViewGroup.LayoutParams params = rvLoginHistories.getLayoutParams();
        int itemHeight = DensityUtil.dp2px(40f);
        if (LoginHistoryManager.getInstance().getHistoryList().size() > 3) {
            params.height = itemHeight * 3;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return params;
    }

    /**
     * Checks run in a fixed order: username empty, username shorter than 6, password empty,
     * password shorter than 6, then the agreement. The first check that fails focuses its field,
     * shows the error and stops.
     */
    public final void attemptLogin() {
        String phoneNum = getTrimmedText(etUsername);
        // Check for a valid phoneNum.
        if (isTextEmpty(phoneNum)) {
            etUsername.requestFocus();
            etUsername.setError(getString(R.string.enter_one_user_name));
            // Keep the text clear of itemRight
            etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop(), itemRight.getWidth(), etUsername.getPaddingBottom());
            return;
        }
        if (phoneNum.length() < 6) {
            etUsername.requestFocus();
            etUsername.setError(getString(R.string.user_name_cannot_be_less_than_6_characters));
            // Keep the text clear of itemRight
            etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop(), itemRight.getWidth(), etUsername.getPaddingBottom());
            return;
        }

        String password = getTrimmedText(etPassword);
        if (isTextEmpty(password)) {
            etPassword.requestFocus();
            etPassword.setError(getString(R.string.please_input_a_password));
            return;
        }
        if (password.length() < 6) {
            etPassword.requestFocus();
            etPassword.setError(getString(R.string.the_password_cannot_be_less_than_6_digits));
            return;
        }

        // Blocks only when the box is unticked and CouponUtil reports no earlier agreement.
        // Agreeing in the dialog just ticks the box, so the user must tap login again.
        if (!cbCheck.isChecked()) {
            if (!CouponUtil.isPrivacyAgreed(activity)) {
                showPrivacyDialog();
                return;
            }
        }

        // Passes the save-password choice along. On success the history stores the username and
        // password exactly as entered, plus the avatar; then the result is set before finishing.
        // Errors are ignored here.
        UserManager2.getInstance().loginWithAccount(activity, phoneNum, password, cbSavePassword.isChecked(), new UserManager2.UserListener() {
            @Override
            public void onUserChanged(BeanUser user) {
                String avatarUrl = user.getAvatar();
                LoginHistoryManager.getInstance().addLoginHistory(phoneNum, password, avatarUrl);
                AppPreferences.getInstance().setLastLoginPhone(user.getMobile() == null ? "" : user.getMobile());
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public final void showUserSelectorPopup() {
        if (userSelectorPopup == null) {
            // The popup is focusable, and its content list is set up when the layout is inflated.
            userSelectorPopup = new CommonPopupWindowUtils.Builder(this)
                    .setContentLayoutId(R.layout.popup_user_login)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setBackgroundAlpha(1.0f)
                    .setOnViewInflatedListener(new CommonPopupWindowUtils.OnViewInflatedListener() {
                        @Override
                        public void onViewInflated(View view, int layoutResId) {
                            setupUserHistoryView(view);
                        }
                    })
                    .setFocusable(true)
                    .build();
            userSelectorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    animateSelectorArrow(false);
                }
            });
        }
        // Anchors the popup below the selector button.
        userSelectorPopup.showAsDropDown(btnUserSelector);
    }

    public final void showPrivacyDialog() {
        UserPrivacyDialog upd = new UserPrivacyDialog(activity);
        // Only agreement ticks the box; declining leaves it unchanged. The null check covers a
        // dialog that outlives the bound views.
        upd.setOnUserChoose(new UserPrivacyDialog.UserChooseListener() {
            @Override
            public void onChoose(boolean isAgree) {
                if (isAgree && cbCheck != null) {
                    cbCheck.setChecked(true);
                }
            }
        });
        upd.show();
    }

    public final void setupUserHistoryView(View layout) {
        RecyclerView rvLoginHistories = layout.findViewById(R.id.rvShowUserLoginHistroy);
        TextView btnDeleteAllUserLogin = layout.findViewById(R.id.btnDeleteAllUserLogin);
        TextView btnEmpty = layout.findViewById(R.id.btnNoUserRecord);

        UserLoginHistroyRecordAdapter adapter = new UserLoginHistroyRecordAdapter(activity);

        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Draws a thin coloured divider between history rows.
        divider.setDrawable(new ColorDrawable(Color.parseColor("#B4F0AC")));
        rvLoginHistories.addItemDecoration(divider);

        rvLoginHistories.setItemAnimator(new DefaultItemAnimator());
        rvLoginHistories.setLayoutParams(computeHistoryListParams(rvLoginHistories));
        rvLoginHistories.setLayoutManager(new LinearLayoutManager(activity));

        List<BeanUserLogin> list = LoginHistoryManager.getInstance().getHistoryList();
        // The adapter is attached only when the history list is non-null.
        if (list != null) {
            adapter.addItems(list, false);
            rvLoginHistories.setAdapter(adapter);
        }

        adapter.setGetUserClickLogin(new UserLoginHistroyRecordAdapter.UserActionListener() {
            @Override
            public void onUserAction(BeanUserLogin historyLogin, int type, int position) {
                switch (type) {
                    // delete this record
                    case 0: {
                        // Deletes the row from storage. If it is the prefilled account, the stored
                        // last login is reset. If the username field shows this account, both
                        // fields are cleared.
                        if (historyLogin != null) {
                            LoginHistoryManager.getInstance().getDao().delete(historyLogin);
                            if (loginName.equals(historyLogin.getUsername())) {
                                AppPreferences.getInstance().setLastLogin("", "");
                            }

                            String name = getTrimmedText(etUsername);
                            if (!isTextEmpty(name) && name.equals(historyLogin.getUsername())) {
                                etUsername.setText("");
                                etPassword.setText("");
                            }
                        }
                        // The row leaves the adapter even when historyLogin is null. Once no rows
                        // remain the popup closes, which also turns the arrow back.
                        adapter.removeItem(historyLogin);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyDataSetChanged();
                        if (adapter.getItemCount() <= 0) {
                            userSelectorPopup.dismiss();
                        }
                        break;
                    }
                    // fill in this account
                    case 1: {
                        if (historyLogin != null) {
                            etUsername.setText(historyLogin.getUsername());
                            // Saved passwords are stored encrypted, so they are decrypted before
                            // being put in the field.
                            etPassword.setText(AppPreferences.getInstance().decryptString(historyLogin.getPassword()));
                            userSelectorPopup.dismiss();
                        }
                        break;
                    }
                }
            }
        });

        //全部删除
        RxView.clicks(btnDeleteAllUserLogin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    // Taps within 500 ms of an accepted tap are dropped by throttleFirst. Each
                    // accepted tap asks for confirmation before anything is removed.
                    @Override
                    public void accept(Object o) throws Exception {
                        DialogUtils.showConfirmDialog(activity, getString(R.string.are_you_sure_to_delete_all_historical_account_records), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming deletes every stored record, hides the selector so
                                // the popup cannot reopen, and closes it.
                                LoginHistoryManager.getInstance().getDao().deleteAll();
                                adapter.notifyDataSetChanged();
                                btnUserSelector.setVisibility(View.GONE);
                                userSelectorPopup.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * Passes the typed username as the "name" extra so the verify-code screen can prefill it, then
     * closes this screen.
     */
    public final void goToVerifyCodeActivity() {
        Intent intent = new Intent(activity, LoginVerifyCodeActivity.class);
        intent.putExtra("name", etUsername.getText().toString());
        startActivity(intent);
        finish();
    }

    public final void loginWithThirdParty(String thirdPartyName) {
        // Starts the third-party login; the platform name comes from onClick as "QQ", "SinaWeibo"
        // or "Wechat".
        LoginApi api = new LoginApi();
        //设置登录的平台
        api.setPlatform(thirdPartyName);
        //设置回调，根据回调，判断登录的结果
        api.setOnLoginListener(new OnLoginListener() {
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                return false;
            }

            public boolean onRegister(UserInfo info) {
                return true;
            }
        });
        api.login(this);
    }

    @Override
    public void finish() {
        // Every finish path here (login success, switching screens, the 1002 result) hides the
        // keyboard first.
        KeyboardUtil.hideKeyboard(activity, etUsername);

        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1002 with RESULT_OK closes this screen; other codes, such as the 1001
        // used by the static flows, fall through.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @OnClick({R.id.btnForgotPassword, R.id.btnLogin, R.id.btnUserDelete, R.id.btnUserSelector,
            R.id.btnTPLoginQQ, R.id.btnTPLoginSina, R.id.btnTPLoginWechat})
    public void onClick(View view) {
        // A single fast-click guard covers every button bound below.
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnForgotPassword:
                String name = getTrimmedText(etUsername);
                // Prefills the reset screen only with an 11-character, all-digit username. For
                // example, "12345678901" is passed on, while "abc123" or a 10-digit name sends
                // null.
                if (isTextEmpty(name) || !TextUtils.isDigitsOnly(name) || name.length() != 11) {
                    ResetPasswordActivity.start(activity, null);
                } else {
                    ResetPasswordActivity.start(activity, name);
                }
                break;
            case R.id.btnLogin:
                attemptLogin();
                break;
            case R.id.btnUserDelete:
                etUsername.setText("");
                break;
            case R.id.btnUserSelector:
                // Opens the history popup, flips the arrow up and hides the keyboard so the list
                // is not covered.
                showUserSelectorPopup();
                animateSelectorArrow(true);
                KeyboardUtil.hideKeyboard(activity, etUsername);
                break;
            case R.id.btnTPLoginQQ:
                loginWithThirdParty("QQ");
                break;
            case R.id.btnTPLoginSina:
                loginWithThirdParty("SinaWeibo");
                break;
            case R.id.btnTPLoginWechat:
                loginWithThirdParty("Wechat");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Immersive mode draws behind the status bar, so the toolbar's top margin is set to the
        // status bar height to push it below.
        ActivityNavigator.setImmersive(activity, true);

        int statusBarH = DensityUtil.getStatusBarHeight(getResources());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarH;
        toolbar.setLayoutParams(layoutParams);

        // The watcher is added before setText, so a prefilled name already shows the clear button.
        etUsername.addTextChangedListener(createUsernameWatcher());

        etUsername.setText(loginName);
        // The keyboard opens only when no username was prefilled.
        if (isTextEmpty(loginName)) {
            KeyboardUtil.showKeyboard(activity, etUsername);
        }
        // The history selector shows only when saved logins exist.
        btnUserSelector.setVisibility(LoginHistoryManager.getInstance().hasLoginHistory() ? View.VISIBLE : View.GONE);

        // Fills in the last stored password, if any.
        String lastLoginPassword = AppPreferences.getInstance().getLastLoginPassword();
        etPassword.setText(lastLoginPassword);

        cbSavePassword.setChecked(AppPreferences.getInstance().isSavePassword());
        // Changing the save-password box saves the choice straight away.
        cbSavePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setSavePassword(isChecked);
            }
        });

        // Puts the agreement and privacy URLs into the string resource and renders the result as
        // HTML. The box starts unticked every time the screen is created.
        String agreementHtml = String.format(getString(R.string.by_logging_in_you_have_agreed), ApiEndpoints.HelpPageUrls.getAgreementUrl(), ApiEndpoints.HelpPageUrls.getPrivacyUrl());
        cbCheck.setText(Html.fromHtml(agreementHtml));
        cbCheck.setChecked(false);
        CouponUtil.bindAgreementView(activity, cbCheck);
        // Taps on the agreement links open the URL in WebViewActivity.
        URLSpanUtil.process(cbCheck, 0xFFFE6600, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(activity, url);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);

        // Find the menu item.
        MenuItem menuItem = menu.findItem(R.id.action_trans_form);
        // The cast relies on the menu item declaring a TextActionProvider.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);

        // Set the text.
        actionProvider.setText("验证码登录");
        actionProvider.setTextSize(14);
        actionProvider.setTextColor(Color.BLACK);

        // Attach a click listener.
        actionProvider.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the same fast-click guard as the buttons, then moves to the
                // verification-code screen and closes this one.
                if (ClickGuard.isFastClick()) {
                    return;
                }

                goToVerifyCodeActivity();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
