/*
 * Runs a sign-up screen with two modes, phone number plus verification code or username plus
 * password, and shows one of two layouts at a time. The toggle button swaps which layout is
 * visible, and the OK button reads that same visibility to choose registerByPhone or
 * registerByUsername. Each path checks its fields in order and stops at the first failure, then
 * requires privacy consent before calling UserManager2. On success it saves the account, sets
 * RESULT_OK and finishes. countryCode, set by the country picker, and lastPhone, set when a code
 * is requested, are state shared by the click handlers, the code request and the phone text
 * watcher.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AccountHelper;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Registers itself as a TextWatcher only on etPhone in onCreate, so the watcher callbacks always
 * receive the phone field's text.
 */
public class RegisterActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etRePassword)
    EditText etRePassword;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.etPhPassword)
    EditText etPhPassword;
    @BindView(R.id.layoutPhone)
    LinearLayout layoutPhone;
    @BindView(R.id.layoutUsername)
    LinearLayout layoutUsername;

    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnType)
    TextView btnType;
    @BindView(R.id.btnAgreement)
    TextView btnAgreement;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;


    /**
     * Starts at 86 and is replaced only by a non-null country from the picker. It is shown with a
     * leading "+" and sent as a decimal string, for example 86 becomes "86".
     */
    public int countryCode = 86;
    // Phone number for which a verification code was last requested
    public String lastPhone;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.user_registration);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_register;
    }

    /**
     * Left empty; all view setup for this screen runs in onCreate.
     */
    @Override
    public void initView2() {

    }

    /**
     * Called once at the end of onCreate. throttleFirst passes the first click in each window and
     * drops the rest, so a double tap on OK within one second sends only one request.
     */
    public final void bindClickEvents() {
        // Uses a shorter 200 ms window so that flipping between modes stays responsive.
        RxView.clicks(btnType)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // layoutPhone's visibility is the only record of the active mode. The
                        // label then names the mode the user can switch to, not the current one.
                        if (layoutPhone.getVisibility() == View.VISIBLE) {
                            layoutPhone.setVisibility(View.GONE);
                            layoutUsername.setVisibility(View.VISIBLE);
                            btnType.setText(R.string.mobile_quick_registration);
                        } else {
                            layoutPhone.setVisibility(View.VISIBLE);
                            layoutUsername.setVisibility(View.GONE);
                            btnType.setText(R.string.user_name_registration);
                        }
                    }
                });
        RxView.clicks(btnAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(activity,
                                ApiEndpoints.HelpPageUrls.getUserAgreementUrl());
                    }
                });
        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // If the phone layout is visible this takes the phone path. Otherwise it
                        // takes the username path.
                        if (layoutPhone.getVisibility() == View.VISIBLE) {
                            registerByPhone();
                        } else {
                            registerByUsername();
                        }
                    }
                });
        RxView.clicks(btnDeletePhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        etPhone.setText("");
                    }
                });
        RxView.clicks(llCountryArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectListener() {
                            @Override
                            public void onCountryChosen(BeanCountry beanCountry) {
                                // A null result keeps the previous code. Choosing a country whose
                                // code is 1 shows "+1" and sends "1" on later requests.
                                if (beanCountry != null) {
                                    countryCode = beanCountry.getCountryCode();
                                    tvCountryCode.setText("+" + countryCode);
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Checks the phone, then the code, then consent. With both fields empty, only the phone field
     * gets an error and focus.
     */
    public final void registerByPhone() {
        final String phone = getTrimmedText(etPhone);
        if (isTextEmpty(phone)) {
            etPhone.requestFocus();
            // Passes a transparent drawable in place of the default error icon, so only the
            // message is shown.
            etPhone.setError(getString(R.string.please_enter_your_mobile_number),
                    new ColorDrawable(Color.TRANSPARENT));
            return;
        }
        final String securityCode = getTrimmedText(etSecurityCode);
        if (isTextEmpty(securityCode)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError(getString(R.string.security_code));
            return;
        }

        // Stops only when the box is unchecked and CouponUtil also reports no stored agreement.
        // Either one alone is enough to continue.
        if (!cbCheck.isChecked() && !CouponUtil.isPrivacyAgreed(activity)) {
            ToastUtil.showToast(activity, getString(R.string.check_user_privacy));
            return;
        }

        // Uses the trimmed phone and code with the current country code, captured when this method
        // is called.
        UserManager2.getInstance().loginWithPhoneCode(activity, phone, securityCode,
                String.valueOf(countryCode), null, true, new UserManager2.UserListener() {
                    @Override
                    public void onUserChanged(BeanUser beanUser) {
                        // Saves only the phone, with no password, because this mode never asks for
                        // one. The next screen, SettingPasswordActivity, receives the phone
                        // number.
                        AccountHelper.getInstance().saveAccount(phone, null, null);
                        SettingPasswordActivity.start(activity, phone);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    /**
     * Runs the checks in this order: username empty, username under 6, password empty, password
     * under 6, confirmation empty, mismatch, then consent. Only the first failing check is
     * reported.
     */
    public final void registerByUsername() {
        final String username = getTrimmedText(etUsername);
        if (isTextEmpty(username)) {
            etUsername.requestFocus();
            etUsername.setError(getString(R.string.enter_one_user_name));
            return;
        }
        // The length is counted after trimming, so "  abcde " becomes "abcde" with 5 characters
        // and is rejected.
        if (username.length() < 6) {
            etUsername.requestFocus();
            etUsername.setError(getString(R.string.user_name_cannot_be_less_than_6_characters));
            return;
        }
        final String password = getTrimmedText(etPassword);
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
        final String rePassword = getTrimmedText(etRePassword);
        if (isTextEmpty(rePassword)) {
            etRePassword.requestFocus();
            etRePassword.setError(getString(R.string.please_enter_a_duplicate_password));
            return;
        }
        // Both values are trimmed before comparing, so "secret1" and " secret1 " count as the
        // same.
        if (!password.equals(rePassword)) {
            etRePassword.requestFocus();
            etRePassword.setError(getString(R.string.the_two_passwords_are_inconsistent));
            return;
        }

        if (!cbCheck.isChecked() && !CouponUtil.isPrivacyAgreed(activity)) {
            ToastUtil.showToast(activity, getString(R.string.check_user_privacy));
            return;
        }

        UserManager2.getInstance().quickLogin(activity, username, password, true, new UserManager2.UserListener() {
            @Override
            public void onUserChanged(BeanUser beanUser) {
                // Saves both the username and the trimmed password that was sent.
                AccountHelper.getInstance().saveAccount(username, password, null);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Fires on every edit of etPhone. The delete icon tracks whether the untrimmed text is empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
        // Does nothing more until a code has been requested. After that it changes the button only
        // once isEndSend reports true.
        if (!isTextEmpty(lastPhone)) {
            if (!btnGetCode.isEndSend()) return;
            // Compares the raw text with the trimmed number stored at request time. If a code was
            // requested for 13800000000, retyping that exact number offers the voice-code option,
            // and any other text restores the plain label.
            if (lastPhone.equals(s.toString())) {
                btnGetCode.setEnableVoiceCode(true);
                btnGetCode.setText(R.string.verification_code_not_received);
            } else {
                btnGetCode.setEnableVoiceCode(false);
                btnGetCode.setText(R.string.get_verification_code);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finish() {
        // Hides the keyboard for every exit, including the finish calls in both success callbacks.
        KeyboardUtil.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are first used after super.onCreate returns.
        tvCountryCode.setText(String.format("+%d", countryCode));
        // Sets the initial state of the delete icon before the watcher is attached, since a
        // watcher fires only on later edits.
        btnDeletePhone.setVisibility(isTextEmpty(getTrimmedText(etPhone)) ? View.GONE : View.VISIBLE);
        etPhone.addTextChangedListener(this);
        // The function returns an empty Observable when the phone is blank, and
        // Observable.just(true) after the request is sent. How those results drive the button
        // depends on GetCodeButton.
        btnGetCode.init(this, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                final String phone = getTrimmedText(etPhone);
                if (isTextEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number),
                            new ColorDrawable(Color.TRANSPARENT));
                    return Observable.empty();
                }
                // Saved before the request so the text watcher can later tell whether the field
                // still holds the number that received a code.
                lastPhone = phone;
                TagUtils.requestVoiceCode(activity, phone, "2", String.valueOf(countryCode), btnGetCode);
                return Observable.just(true);
            }
        });

        // Fills the format string with the user agreement URL first and the privacy URL second,
        // then renders it as HTML into the check box label.
        final String privacyUrl = String.format(getString(R.string.by_logging_in_you_have_agreed2),
                ApiEndpoints.HelpPageUrls.getUserAgreementUrl(), ApiEndpoints.HelpPageUrls.getUserPrivacyUrl());
        cbCheck.setText(Html.fromHtml(privacyUrl));
        CouponUtil.bindPrivacyCheck(activity, cbCheck);
        // Sends taps on the label's links to the in-app WebViewActivity.
        URLSpanUtil.process(cbCheck, 0xFF388CD3, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(activity, url);
            }
        });

        // Runs after every view is configured, so clicks are handled only once the screen is
        // complete.
        bindClickEvents();
    }

}
