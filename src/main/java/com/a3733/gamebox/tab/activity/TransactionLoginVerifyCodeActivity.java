/*
 * Phone-and-SMS-code login screen: it prefills the phone from the launching intent or the last
 * successful login, and requests a code for that number through the get-code button. It then logs
 * in through UserManager2 with the phone, code and numeric country code, once the agreement is
 * checked or already accepted. The phone that a code was sent to is kept in sentPhone, so the text
 * watcher can switch the get-code button's label and voice option as the user edits the number.
 * The options menu hands the current phone over to the password LoginActivity and closes this
 * screen.
 */
package com.a3733.gamebox.tab.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.TextActionProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.AppCache;

public class TransactionLoginVerifyCodeActivity extends BaseActivity {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    @BindView(R.id.cbCheck)
    CheckBox cbCheck;

    @BindView(R.id.btnTPLoginQQ)
    ImageView btnTPLoginQQ;
    @BindView(R.id.btnTPLoginWechat)
    ImageView btnTPLoginWechat;
    @BindView(R.id.btnTPLoginSina)
    ImageView btnTPLoginSina;
    @BindView(R.id.layoutTPLogin)
    LinearLayout layoutTPLogin;

    public String phone;
    /**
     * Starts at 86, so the label reads "+86" until a country is picked; it is sent as a decimal
     * string with both the code request and the login.
     */
    public int countryCode = 86;
    public boolean finishOnResume;
    /**
     * Set only when a code request is actually issued, so it stays null until then and the watcher
     * does nothing extra before the first request.
     */
    public String sentPhone;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_user_login_verify_code;
    }

    @Override
    public void initView2() {
        // Reads the same "name" extra that the menu action writes for LoginActivity. A missing or
        // blank extra falls back to the stored last-login phone, which onCreate then puts into
        // etPhone.
        phone = getIntent().getStringExtra("name");
        if(isTextEmpty(phone)) {
            phone = AppPreferences.getInstance().getLastLoginPhone();
        }
    }

    public final void login() {
        String phone = getTrimmedText(etPhone);
        if (isTextEmpty(phone)) {
            etPhone.requestFocus();
            etPhone.setError(getString(R.string.please_enter_your_mobile_number),
                    new ColorDrawable(Color.TRANSPARENT));
            return;
        }

        String securityCode = getTrimmedText(etSecurityCode);
        if (isTextEmpty(securityCode)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError(getString(R.string.security_code));
            return;
        }

        // Login goes ahead if either the box is ticked now or CouponUtil reports the agreement as
        // accepted before; only when both are false is the user shown the toast and stopped.
        if (!cbCheck.isChecked()) {
            if(!CouponUtil.isAgreementAccepted(activity)) {
                ToastUtil.show(activity, getString(R.string.check_user_privacy));
                return;
            }
        }

        UserManager2.getInstance().loginWithSms(activity, phone, securityCode, String.valueOf(countryCode), new UserManager2.UserListener() {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onUserChanged(BeanUser user) {
                // A null mobile is stored as "" so the preference never holds null; the saved
                // value is what initView2 falls back to next time.
                AppPreferences.getInstance().setLastLoginPhone(user.getMobile() == null ? "" : user.getMobile());
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    public final TextWatcher createPhoneTextWatcher() {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The delete icon shows only for a non-empty field, including the text that
                // onCreate prefills.
                btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);

                // Example: a code was sent to 13800000000 and the send has ended; editing one
                // digit sets the plain get-code label with voice off, and typing the number back
                // sets the not-received label with voice on.
                if(!isTextEmpty(sentPhone)) {
                    if (btnGetCode.isEndSend()) {
                        if (sentPhone.equals(s.toString())) {
                            btnGetCode.setEnableVoiceCode(true);
                            btnGetCode.setText(R.string.verification_code_not_received);
                        } else {
                            btnGetCode.setEnableVoiceCode(false);
                            btnGetCode.setText(R.string.get_verification_code);
                        }
                    }
                }
            }
        };
    }

    @Override
    public void finish() {
        KeyboardUtil.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @OnClick({R.id.btnDeletePhone, R.id.btnLogin, R.id.llCountryArea})
    public void onClick(View v) {
        // A second guard on top of the debouncing listeners from the binding; rapid repeat taps
        // are dropped before any branch runs.
        if (ClickGuard.isFastClick()) return;
        switch (v.getId()) {
            case R.id.btnLogin:
                login();
                break;
            case R.id.btnDeletePhone:
                etPhone.setText("");
                break;
            case R.id.llCountryArea:
                // A null choice leaves countryCode and the label as they were; a chosen country
                // updates both, and later requests use the new code.
                CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectListener() {
                    @Override
                    public void onCountryChosen(BeanCountry bean) {
                        if(bean != null) {
                            countryCode = bean.getCountryCode();
                            tvCountryCode.setText("+" + countryCode);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNavigator.applyStyle(activity, true);

        tvCountryCode.setText("+" + countryCode);

        // The watcher is attached before setText so the prefilled number already sets the delete
        // icon's visibility.
        etPhone.addTextChangedListener(createPhoneTextWatcher());
        etPhone.setText(phone);

        if (isTextEmpty(phone)) {
            KeyboardUtil.showKeyboard(activity, etPhone);
        }

        // The function runs per tap: it returns an empty Observable when the phone is blank,
        // otherwise it records sentPhone, issues the request with the current country code and
        // returns Observable.just(true).
        btnGetCode.init(this, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object s) throws Exception {
                String phone = getTrimmedText(etPhone);
                // Focus first moves to the code field; on a blank phone the next branch pulls it
                // back to etPhone with an error.
                etSecurityCode.setFocusable(true);
                etSecurityCode.setFocusableInTouchMode(true);
                etSecurityCode.requestFocus();

                if (isTextEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number),
                            new ColorDrawable(Color.TRANSPARENT));
                    return Observable.empty();
                }

                sentPhone = phone;

                TagUtils.requestVoiceCode(activity, phone, "3", String.valueOf(countryCode), btnGetCode);

                return Observable.just(true);
            }
        });

        // Both help URLs are formatted into the string resource and rendered as HTML; URLSpanUtil
        // then routes taps on those links to WebViewActivity instead of default handling.
        String tv = String.format(getString(R.string.by_logging_in_you_have_agreed2), ApiEndpoints.HelpPages.getAgreementUrl(), ApiEndpoints.HelpPages.getPrivacyUrl());
        cbCheck.setText(Html.fromHtml(tv));
        CouponUtil.bindAgreementCheckBox(activity, cbCheck);
        URLSpanUtil.process(cbCheck, -13071149, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(activity, url);
            }
        });

        layoutTPLogin.setVisibility(AppCache.getInstance().isThirdPartyLoginEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When finishOnResume is true, the screen closes as soon as it comes back to the
        // foreground.
        if (finishOnResume)
            finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored; only request 1002 with OK closes this
        // screen.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case 1002:
                finish();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);

        // The menu item's provider is cast straight to TextActionProvider, so the menu resource
        // must declare that provider for this item.
        TextActionProvider transFormActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        transFormActionProvider.setText(getString(R.string.password_login));

        transFormActionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;

                Intent intent = new Intent(activity, LoginActivity.class);
                // The raw, untrimmed phone text is passed under "name", the same key initView2
                // reads, and this screen is finished after starting the password screen.
                intent.putExtra("name", etPhone.getText().toString());
                startActivity(intent);
                finish();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

}
