/*
 * Collects a phone number and verification code and sends them to the server to finish a WeChat
 * login by binding that phone. One of the two start overloads checks its extras, stores the shared
 * static callback and launches the screen; initView2 reads the extras back. onCreate wires the
 * get-code, confirm and country-picker taps. A confirm tap runs bindPhone, which picks the login
 * call by whether wxInfoId is present and reports the outcome through the stored callback. Until a
 * bind succeeds, back opens a confirmation dialog instead of leaving directly.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.WxLoginUnBindPhoneDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 微信登录绑定手机号界面
 */
public class WxLoginBindPhoneActivity extends BaseActivity {

    /**
     * Intent extra keys written by the start overloads and read back in initView2.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String OPEN_ID = "open_id";
    public static final String WX_INFO_ID = "wxInfoId";

    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    LinearLayout llCountryArea;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Filled from the intent; which of these are non-null decides which login call bindPhone
     * makes.
     */
    private String accessToken, openId;
    private String wxInfoId;
    /**
     * Stays 0 until a country is picked and is sent as its decimal string, so a picked code of 86
     * goes out as "86".
     */
    private int countryCode;

    /**
     * Refuses to launch, showing a toast, when wxInfoId is null; otherwise the callback is stored
     * in the static field before the activity starts, so bindPhone's listener can read it later.
     */
    public static void start(Context context, @Nullable String wxInfoId, BindPhoneCallback callback) {
        if (wxInfoId == null) {
            ToastUtil.showToast(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, WxLoginBindPhoneActivity.class);
        intent.putExtra(WX_INFO_ID, wxInfoId);
        WxLoginBindPhoneActivity.callback = callback;
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Token path: both accessToken and openId must be non-null or nothing launches; the callback
     * is stored the same way as in the other overload.
     */
    public static void start(Context context, @Nullable String accessToken, @Nullable String openId, BindPhoneCallback callback) {
        if (accessToken == null || openId == null) {
            ToastUtil.showToast(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, WxLoginBindPhoneActivity.class);
        intent.putExtra(ACCESS_TOKEN, accessToken);
        intent.putExtra(OPEN_ID, openId);
        WxLoginBindPhoneActivity.callback = callback;
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Receives true when the server returns a user after binding and false when it reports an
     * error.
     */
    public interface BindPhoneCallback {
        void onResult(boolean success);
    }

    public static WxLoginBindPhoneActivity.BindPhoneCallback getCallback() {
        return callback;
    }

    /**
     * Static, so every instance shares one callback and each start call replaces the previous one.
     */
    private static BindPhoneCallback callback;
    /**
     * Read by onBackPressed to choose between the leave-confirmation dialog and a plain back.
     */
    private boolean isBound;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.bind_mobile_number);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_login_bind_phone;
    }

    /**
     * Any extra that is absent stays null; with no intent at all, all three stay null.
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            accessToken = intent.getStringExtra(ACCESS_TOKEN);
            openId = intent.getStringExtra(OPEN_ID);
            wxInfoId = intent.getStringExtra(WX_INFO_ID);
        }
    }

    /**
     * Both fields are checked before any request: an empty phone or code puts an error on that
     * field, focuses it and returns without contacting the server.
     */
    private void bindPhone() {
        String phone = getTrimmedText(etPhone);
        if (isTextEmpty(phone)) {
            etPhone.requestFocus();
            // The transparent drawable replaces the default error icon while the message still
            // shows.
            etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
            return;
        }
        String scurityCode = getTrimmedText(etSecurityCode);
        if (isTextEmpty(scurityCode)) {
            etSecurityCode.requestFocus();
            etSecurityCode.setError(getString(R.string.security_code));
            return;
        }
        //注册验证
        UserManager2.UserListener listener = new UserManager2.UserListener() {
            @Override
            public void onUserChanged(BeanUser user) {
                // A null user is ignored, so the screen stays open and no callback fires.
                if (user != null) {
                    if (WxLoginBindPhoneActivity.getCallback() != null) {
                        getCallback().onResult(true);
                        isBound = true;
                    }
                    // finish runs for any non-null user, whether or not a callback is registered.
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                if (WxLoginBindPhoneActivity.getCallback() != null) {
                    getCallback().onResult(false);
                    isBound = false;
                }
            }
        };
        // Opened with a WeChat access token and open id, there is no info id: those two bind the phone.
        if (wxInfoId == null) {
            UserManager2.getInstance().loginWithWechatToken(activity, accessToken, openId, phone, scurityCode, String.valueOf(countryCode), listener);
        } else {
            // With an info id, the phone, code and country code are sent together with wxInfoId
            // and no token.
            UserManager2.getInstance().loginWithWechat(activity, phone, scurityCode, String.valueOf(countryCode), wxInfoId, listener);
        }

    }

    /**
     * 初始化获取验证码、确定和选择国家区号的点击事件
     */
    private void initListener() {
        // Runs on each get-code tap: an empty observable means no code was requested, while
        // just(true) follows a voice-code request for the entered phone.
        btnGetCode.init(WxLoginBindPhoneActivity.this, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object s) throws Exception {
                String phone = getTrimmedText(etPhone);
                // Focus moves to the code field first; an empty phone then pulls focus back to the
                // phone field.
                etSecurityCode.setFocusable(true);
                etSecurityCode.setFocusableInTouchMode(true);
                etSecurityCode.requestFocus();
                if (isTextEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError(getString(R.string.please_enter_your_mobile_number), new ColorDrawable(Color.TRANSPARENT));
                    return Observable.empty();
                }
                TagUtils.requestVoiceCode(activity, phone, "3", String.valueOf(countryCode), btnGetCode);
                return Observable.just(true);
            }
        });
        // throttleFirst drops further taps for 1000 ms after an accepted one, so a quick double
        // tap sends only one bind request.
        RxView.clicks(tvSure)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//防抖
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        bindPhone();
                    }
                });
        RxView.clicks(llCountryArea)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//防抖
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectListener() {
                            @Override
                            public void onCountryChosen(BeanCountry country) {
                                // A null country keeps the previous code and label; picking code 1
                                // shows "+1".
                                if (country != null) {
                                    countryCode = country.getCountryCode();
                                    tvCountryCode.setText("+" + countryCode);
                                }

                            }
                        });
                    }
                });
    }

    @Override
    public void onBackPressed() {

        // Before a bind succeeds, back opens the dialog and the screen closes only when the dialog
        // reports success; after a successful bind, back behaves normally.
        if (!isBound) {
            new WxLoginUnBindPhoneDialog(activity).setOnBindPhoneListener(new WxLoginUnBindPhoneDialog.OnBindPhoneListener() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        finish();
                    }
                }


            }).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached once, each time the activity is created.
        initListener();
    }


}
