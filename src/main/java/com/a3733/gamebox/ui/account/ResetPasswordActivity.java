/*
 * Lets a user reset a password with a phone number, a verification code and a new password,
 * sending a selectable country dialing code along with them. start can put a phone number in the
 * intent, initView2 copies it into phoneNum, and onCreate prefills the phone field with it and
 * wires the get-code button. Clicks from the bound views all reach onClick, which checks the input
 * in order and passes valid input to resetPassword. The code request and the reset request both
 * read the dialing code from countryCode.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity implements TextWatcher {

    /**
     * Intent extra key shared by start and initView2; start writes the extra only when a number is
     * given.
     */
    public static final String PHONE_NUM = "phoneNum";

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    /**
     * Dialing code sent as a decimal string with both the code request and the reset request; it
     * starts at 86 and changes when a country is picked or setCountryCode is called.
     */
    public int countryCode = 86;
    public String phoneNum;

    public static void start(Activity activity, String phoneNum) {
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        if (phoneNum != null) {
            intent.putExtra(PHONE_NUM, phoneNum);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_reset_password;
    }

    @Override
    public void initView2() {
        phoneNum = getIntent().getStringExtra(PHONE_NUM);
    }

    /**
     * Shows the loading dialog, then sends the phone, the code, countryCode as text and the new
     * password. On failure the dialog is dismissed and the screen stays open, with no message
     * shown by this code; on success the server's message is toasted and the screen closes.
     */
    public final void resetPassword(String phone, String code, String password) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().resetPassword(phone, code, String.valueOf(countryCode), password, activity,
                new HttpCallback<JBeanBase>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(JBeanBase jBeanBase) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(getToastActivity(ResetPasswordActivity.this), jBeanBase.getMsg());
                        finish();
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Registered on etPhone in onCreate: the clear button shows only while the phone field holds
     * at least one character, so typing "1" shows it and clearing the field hides it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Hides the keyboard from etPhone before closing, on every path that finishes this screen,
     * including a successful reset.
     */
    @Override
    public void finish() {
        KeyboardUtil.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.reset_password));
        initStatusBar();
    }

    @OnClick({R.id.btnDeletePhone, R.id.btnGetCode, R.id.btnOk, R.id.llCountryArea})
    public void onClick(View v) {
        // Taps that ClickGuard.isFastClick reports as too quick are dropped for all four views.
        if (ClickGuard.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.btnDeletePhone:
                etPhone.setText("");
                break;
            // Here the get-code button only gets an empty-phone check; the code request itself is
            // made by the function given to btnGetCode.init in onCreate.
            case R.id.btnGetCode:
                String phone = getTrimmedText(etPhone);
                if (isTextEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    return;
                }
                break;
            // Checks run in a fixed order and stop at the first failure, focusing that field:
            // empty phone, empty code, empty password, then a password under 6 characters, so
            // "abc12" (length 5) is rejected and "abc123" passes.
            case R.id.btnOk:
                phone = getTrimmedText(etPhone);
                if (isTextEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    return;
                }

                String securityCode = getTrimmedText(etSecurityCode);
                if (isTextEmpty(securityCode)) {
                    etSecurityCode.requestFocus();
                    etSecurityCode.setError(getString(R.string.security_code));
                    return;
                }

                String password = getTrimmedText(etPassword);
                if (isTextEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError(getString(R.string.please_enter_a_new_password));
                    return;
                }
                if (password.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError(getString(R.string.the_new_password_cannot_be_less_than_6_digits));
                    return;
                }

                resetPassword(phone, securityCode, password);
                break;
            // A null choice is ignored; otherwise the code is stored and shown with a plus sign,
            // so 852 becomes "+852".
            case R.id.llCountryArea:
                CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectListener() {
                    @Override
                    public void onCountryChosen(BeanCountry bean) {
                        if (bean != null) {
                            countryCode = bean.getCountryCode(); // 国家区号
                            tvCountryCode.setText(String.format("+%d", countryCode));
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The clear button's starting visibility is set before the watcher is attached, and the
        // watcher is attached before the prefill, so setting phoneNum also updates the button; a
        // null phoneNum leaves the field empty.
        tvCountryCode.setText(String.format("+%d", countryCode));
        btnDeletePhone.setVisibility(isTextEmpty(getTrimmedText(etPhone)) ? View.GONE : View.VISIBLE);
        etPhone.addTextChangedListener(this);
        etPhone.setText(phoneNum);

        // Gives GetCodeButton a 60 and a function that runs for each request. With an empty phone
        // it marks the field and returns an empty Observable, which emits nothing. Otherwise it
        // calls TagUtils.requestVoiceCode with the phone, the literal "4" and the current country
        // code, then emits true.
        btnGetCode.init(this, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object b) throws Exception {
                String phone = getText(ResetPasswordActivity.this, etPhone);
                // 检验电话号码
                if (isEmpty(ResetPasswordActivity.this, phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    return Observable.empty();
                }
                TagUtils.requestVoiceCode(getRequestActivity(ResetPasswordActivity.this),
                        phone, "4", String.valueOf(getCountryCode(ResetPasswordActivity.this)), btnGetCode);

                return Observable.just(true);
            }
        });
    }

    /**
     * The static accessors below forward to this instance's fields and inherited helpers, so the
     * anonymous callbacks reach them through an explicit instance.
     */
    public static boolean isEmpty(ResetPasswordActivity resetPasswordActivity, CharSequence text) {
        return resetPasswordActivity.isTextEmpty(text);
    }

    public static BasicActivity getToastActivity(ResetPasswordActivity resetPasswordActivity) {
        return resetPasswordActivity.activity;
    }

    public static void setCountryCode(ResetPasswordActivity resetPasswordActivity, int countryCode) {
        resetPasswordActivity.countryCode = countryCode;
    }

    public static int getCountryCode(ResetPasswordActivity resetPasswordActivity) {
        return resetPasswordActivity.countryCode;
    }

    public static String getText(ResetPasswordActivity resetPasswordActivity, TextView tv) {
        return resetPasswordActivity.getTrimmedText(tv);
    }

    public static BasicActivity getRequestActivity(ResetPasswordActivity resetPasswordActivity) {
        return resetPasswordActivity.activity;
    }
}
