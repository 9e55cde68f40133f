/*
 * Login screen that signs the user in with a phone number and an SMS code, with buttons for
 * third-party login and a menu action to switch to password login. initView2 picks a starting
 * phone number and subscribes to two RxBus events. onCreate wires the views, the get-code button
 * and the agreement checkbox. Clicks go through onClick to doLogin, loginWithWechat or
 * loginWithQq. Every successful login saves the account's mobile as the last login phone, sets
 * RESULT_OK and finishes. Shared state links the parts: phone links the code request to the text
 * watcher, countryCode links the country picker to both requests, and shouldFinish links a bus
 * event to onResume.
 */
package com.a3733.gamebox.ui.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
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
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HtmlContentCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.PhoneLoginEvent;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.WechatLoginManager;

public class LoginVerifyCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnDeletePhone)
    ImageView btnDeletePhone;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.layoutTPLogin)
    LinearLayout layoutTPLogin;
    @BindView(R.id.btnTPLoginWechat)
    ImageView btnTPLoginWechat;
    @BindView(R.id.btnTPLoginQQ)
    ImageView btnTPLoginQQ;
    @BindView(R.id.btnTPLoginSina)
    ImageView btnTPLoginSina;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;

    /**
     * Kept so onDestroy can dispose both bus subscriptions.
     */
    public Disposable phoneEventDisposable;
    public Disposable finishEventDisposable;
    /**
     * The intent extra "name", or else the last saved login phone. It prefills etPhone in
     * onCreate.
     */
    public String presetPhone;
    /**
     * Set only after a code request passes validation. The phone watcher compares the current
     * input against this number.
     */
    public String phone;
    /**
     * Defaults to 86 and changes only through the country picker. Requests send it as a string,
     * e.g. "86".
     */
    public int countryCode = 86;
    /**
     * Set by the bus event and acted on only in onResume, so the screen closes the next time it
     * returns to the foreground.
     */
    public boolean shouldFinish;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Clears the title before the base setup so no title text shows.
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login_verify_code;
    }

    @Override
    public void initView2() {
        presetPhone = getIntent().getStringExtra("name");
        if (isTextEmpty(presetPhone)) {
            presetPhone = AppPreferences.getInstance().getLastLoginPhone();
        }

        // 使用 RxBus 监听登录事件
        phoneEventDisposable = RxBus.getDefault().toObservable(PhoneLoginEvent.class)
                .subscribe(new Consumer<PhoneLoginEvent>() {
                    @Override
                    public void accept(PhoneLoginEvent sc) throws Exception {
                        // Guards against a null event. The event's phone string is passed on to
                        // loginWithToken as its token argument.
                        if (sc != null) {
                            String loginPhone = sc.getPhone();
                            loginWithToken(loginPhone);
                        }
                    }
                });

        // 使用 RxBus 监听关闭Activity事件
        finishEventDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        // Only the exact string "finish_activity" raises the flag. Any other
                        // String posted on the bus is ignored.
                        if ("finish_activity".equals(event)) {
                            shouldFinish = true;
                        }
                    }
                });
    }

    public final void loginWithToken(String accessToken) {
        UserManager2.getInstance().loginWithWechatCode(activity, accessToken, new UserManager2.UserListener() {
            @Override
            public void onUserChanged(BeanUser bean) {
                // A null mobile is stored as "", so the saved preference is never null.
                AppPreferences.getInstance().setLastLoginPhone(bean.getMobile() == null ? "" : bean.getMobile());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public final TextWatcher createPhoneWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button shows only while the field has text.
                int nVisibility = s.length() == 0 ? View.GONE : View.VISIBLE;
                btnDeletePhone.setVisibility(nVisibility);

                // Before any code request, phone is empty and the button text is left alone.
                // Afterwards it is updated only once btnGetCode reports isEndSend. Example: after
                // a code was requested for "123" and that check passes, input "123" offers the
                // not-received option with voice code enabled, while "124" restores the plain
                // get-code text.
                if (!isTextEmpty(phone)) {
                    if (btnGetCode.isEndSend()) {
                        if (phone.equals(s.toString())) {
                            btnGetCode.setEnableVoiceCode(true);
                            btnGetCode.setText(R.string.verification_code_not_received);
                        } else {
                            btnGetCode.setEnableVoiceCode(false);
                            btnGetCode.setText(R.string.get_verification_code);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public final void doLogin() {
        // Validation runs in order: phone, then code, then agreement. The first failure focuses
        // the relevant control and returns without a request.
        String phone = getTrimmedText(etPhone);
        if (isTextEmpty(phone)) {
            etPhone.requestFocus();
            // The transparent drawable shows the error message without the default error icon.
            etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
            return;
        }

        String securityCode = getTrimmedText(etSecurityCode);
        if (isTextEmpty(securityCode)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError(getString(R.string.security_code));
            return;
        }

        // Login proceeds if the checkbox is ticked or CouponUtil.isPrivacyAccepted returns true.
        // Otherwise only the dialog is shown, and the user must tap login again after agreeing.
        if (!cbCheck.isChecked() && !CouponUtil.isPrivacyAccepted(activity)) {
            showPrivacyDialog();
            return;
        }

        // The int code is turned into a string by concatenation, e.g. 852 becomes "852".
        UserManager2.getInstance().loginWithSms(activity, phone, securityCode, countryCode + "", new UserManager2.UserListener() {
            @Override
            public void onUserChanged(BeanUser bean) {
                AppPreferences.getInstance().setLastLoginPhone(bean.getMobile() == null ? "" : bean.getMobile());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    public final void loginWithQq() {
        GameBoxApi.getInstance().loginByQq(activity, new HtmlContentCallback() {

            @Override
            public void onSuccess(String content) {
                // On success the returned content is HTML, shown through
                // WebViewActivity.startFromHtml.
                WebViewActivity.startFromHtml(activity, content);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    public final void loginWithWechat() {
        // Uses the same agreement gate as doLogin before handing off to WechatLoginManager.
        if (!cbCheck.isChecked() && !CouponUtil.isPrivacyAccepted(activity)) {
            showPrivacyDialog();
            return;
        }

        WechatLoginManager.getInstance().login(activity);
    }

    public final void showPrivacyDialog() {
        UserPrivacyDialog dialog = new UserPrivacyDialog(activity);
        dialog.setOnUserChoose(new UserPrivacyDialog.UserChooseListener() {
            @Override
            public void onChoose(boolean isAgree) {
                // Only an agreeing choice ticks the box. Declining leaves it unchanged.
                if (isAgree && cbCheck != null) {
                    cbCheck.setChecked(true);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void finish() {
        // Every finish path passes through here, including the login callbacks, onResume and the
        // menu switch, so the keyboard is hidden each time the screen closes.
        KeyboardUtil.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            // Only request code 1002 with an OK result closes this screen.
            case 1002:
                finish();
                break;
        }
    }

    @OnClick({R.id.btnDeletePhone, R.id.btnLogin, R.id.btnTPLoginWechat, R.id.btnTPLoginQQ, R.id.llCountryArea})
    public void onClick(View v) {
        // Rapid repeated taps are dropped before the dispatch. btnGetCode is not listed here
        // because its click is handled through init in onCreate.
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btnDeletePhone:
                etPhone.setText("");
                break;
            case R.id.llCountryArea:
                CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectListener() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onCountryChosen(BeanCountry country) {
                        // A null country leaves both the previous code and its label unchanged.
                        if (country != null) {
                            countryCode = country.getCountryCode();
                            // Example: code 852 gives the label "+852".
                            tvCountryCode.setText(String.format("+%d", countryCode));
                        }
                    }
                });
                break;
            case R.id.btnLogin:
                doLogin();
                break;
            case R.id.btnTPLoginWechat:
                loginWithWechat();
                break;
            case R.id.btnTPLoginQQ:
                loginWithQq();
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar is made transparent so content draws under it. The toolbar's top margin
        // is then pushed down by the status bar height so the bar does not cover it.
        ActivityNavigator.setTransparentStatusBar(activity, true);

        int statusHeight = DensityUtil.getStatusBarHeight(getResources());
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        lp.topMargin = statusHeight;
        toolbar.setLayoutParams(lp);

        tvCountryCode.setText(String.format("+%d", countryCode));
        // The watcher is attached before the prefill, so the delete button's visibility already
        // matches the preset number.
        etPhone.addTextChangedListener(createPhoneWatcher());

        etPhone.setText(presetPhone);
        // The keyboard opens automatically only when there is no number to prefill.
        if (isTextEmpty(presetPhone)) {
            KeyboardUtil.showKeyboard(activity, etPhone);
        }

        // The function is the button's request step. It returns an empty observable, which emits
        // nothing, when the phone is blank, and Observable.just(true) after the request is sent.
        btnGetCode.init(this, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                String phone = getTrimmedText(etPhone);
                // Focus moves to the code field first and is pulled back to the phone field only
                // if validation fails.
                etSecurityCode.setFocusable(true);
                etSecurityCode.setFocusableInTouchMode(true);
                etSecurityCode.requestFocus();

                if (isTextEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    return Observable.empty();
                }
                // Records which number the code went to, for the phone watcher's comparison.
                LoginVerifyCodeActivity.this.phone = phone;

                TagUtils.requestVoiceCode(activity, phone, "3", countryCode + "", btnGetCode);
                return Observable.just(true);
            }
        });

        // Fills the agreement and privacy URLs into the string resource, which is then rendered as
        // HTML so the links appear in the checkbox label.
        String text = String.format(getString(R.string.by_logging_in_you_have_agreed),
                ApiEndpoints.HelpPageUrls.getAgreementUrl(),
                ApiEndpoints.HelpPageUrls.getPrivacyUrl());
        cbCheck.setText(Html.fromHtml(text));
        // Each time the screen is created the box starts unchecked, before
        // CouponUtil.setupPrivacyCheck is applied.
        cbCheck.setChecked(false);

        CouponUtil.setupPrivacyCheck(activity, cbCheck);

        // Link clicks inside the checkbox text are routed to WebViewActivity.start with the
        // clicked URL.
        URLSpanUtil.process(cbCheck, -104960,
                false, new URLSpanUtil.OnUrlClickListener() {
                    @Override
                    public void onUrlClick(String url) {
                        WebViewActivity.start(activity, url);
                    }
                });


        // The third-party login row is shown only when AppCache enables it.
        layoutTPLogin.setVisibility(AppCache.getInstance().isThirdPartyLoginEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        // The cast requires the menu item's action provider to be a TextActionProvider.
        TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        textActionProvider.setText(getString(R.string.password_login));
        textActionProvider.setTextSize(14);
        textActionProvider.setTextColor(Color.BLACK);
        textActionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }

                // Passes the current input under "name", the same extra this screen reads, then
                // finishes so only the password screen remains.
                Intent i = new Intent(activity, LoginActivity.class);
                i.putExtra("name", etPhone.getText().toString());
                startActivity(i);
                finish();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // 使用 RxBus 取消订阅
        RxBus.dispose(finishEventDisposable);
        // Both subscriptions are disposed so the bus stops calling into a destroyed activity.
        RxBus.dispose(phoneEventDisposable);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a deferred "finish_activity" event once the screen resumes.
        if (shouldFinish) {
            finish();
        }
    }
}
