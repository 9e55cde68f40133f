/*
 * Drives one-tap phone-number login through PhoneNumberAuthHelper, held by a lazily created
 * singleton. initAuthSdk must run first: it creates authHelper and registers both the token
 * listener from createTokenListener and a UI click listener. Until then, other entry points either
 * return early or report a switch to code login. requestLogin stores the caller's LoginCallback,
 * shows a loading dialog, configures the authorization page with setupLoginPage and asks for a
 * token. The listener later dismisses the loading dialog on the main thread and reports through
 * the stored callback, and a success payload containing CODE_PENDING_AUTH flips longTimeout,
 * lengthening later prefetch and token timeouts.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.alibaba.fastjson.JSON;
import com.fxwff.yxh02.R;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.lang.reflect.Field;

import org.json.JSONObject;

/**
 * 一键登录工具类
 */
public class OneKeyLoginHelper {
    public static final String TAG = "va1";
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly
     * constructed instance to another thread.
     */
    public static volatile OneKeyLoginHelper sInstance;

    public static final int TYPE_DEFAULT = 1;
    public static final int ENV_CHECK_TYPE = 2;
    /**
     * Result codes compared against TokenRet.getCode(); CODE_PENDING_AUTH is also matched as a
     * substring of the raw token success payload.
     */
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_PENDING_AUTH = "600024";
    public static final String CODE_NO_TOKEN = "600001";
    public static final String CODE_CANCEL = "700000";
    /**
     * Null until initAuthSdk succeeds; most methods check it and bail out, but requestLoginToken
     * assumes it is already set.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * Selects the SDK timeout: 1000 ms while false, and 5000 ms once a success payload has
     * contained CODE_PENDING_AUTH; nothing in this class resets it to false.
     */
    public boolean longTimeout = false;
    /**
     * Single callback shared by both token listener paths; whichever caller set it last receives
     * the results, and accelerateLoginPage(true) clears it.
     */
    public LoginCallback callback;

    /**
     * 获取一键登录工具类单例
     * @return 一键登录工具类单例
     */
    public static OneKeyLoginHelper getInstance() {
        // The first, unlocked check avoids synchronizing once the instance exists; the second
        // check, inside the lock, stops two threads that both saw null from creating two
        // instances.
        if (sInstance == null) {
            synchronized (OneKeyLoginHelper.class) {
                if (sInstance == null) {
                    sInstance = new OneKeyLoginHelper();
                }
            }
        }

        return sInstance;
    }

    /**
     * 账户登录结果回调接口
     */
    public interface LoginCallback {
        /**
         * 登录结果回调方法
         * @param isSwitch 是否需要切换到手机号码验证码登录
         */
        void onLoginResult(boolean isSwitch);

        /**
         * 接收到token回调方法
         * @param token token
         */
        void onTokenReceived(String token);
    }

    /**
     * 设置登录回调
     * @param callback 登录回调
     */
    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * 预取号，加速授权页的拉起
     * @param shouldNull 是否清空登录回调
     */
    public void accelerateLoginPage(boolean shouldNull) {
        // Clearing first means later token results find no callback and are not delivered to a
        // previous caller.
        if (shouldNull) {
            callback = null;
        }

        if (authHelper == null) {
            return;
        }

        // The prefetch timeout follows longTimeout, e.g. 1000 ms normally and 5000 ms after a
        // CODE_PENDING_AUTH success; both outcomes only log and close the loading dialog on the
        // main thread.
        authHelper.accelerateLoginPage(longTimeout ? 5000 : 1000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String vendor) {
                Logger2.d(TAG, "\u9884\u53d6\u53f7\u6210\u529f: vendor -> " + vendor);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }

            @Override
            public void onTokenFailed(final String vendor, final String ret) {
                Logger2.d(TAG, "\u9884\u53d6\u53f7\u5931\u8d25: vendor -> " + vendor + ", ret -> " + ret);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
            }


        });
    }

    /**
     * 自定义授权页布局 - 添加切换到其他登录方式
     */
    public final void setupLoginPage(Activity activity) {
        if (authHelper == null) {
            return;
        }

        // Removing previously registered configs first keeps repeated calls from stacking another
        // login_other_way view on the page.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        TextView textView = (TextView) View.inflate(activity, R.layout.one_key_other_way_login, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Places the alternative-login text 320 dp below the top of its parent, horizontally
        // centred.
        layoutParams.setMargins(0, DensityUtil.dp2px(320.0F), 0, 0);
        textView.setLayoutParams(layoutParams);
        authHelper.addAuthRegistViewConfig("login_other_way", new AuthRegisterViewConfig.Builder().setView(textView).setRootViewId(0).setCustomInterface(new CustomInterface() {
            @Override
            public void onClick(Context context) {
                // The loading dialog is closed before the click guard runs, so it is hidden even
                // when a repeated tap is ignored.
                dismissLoading();
                if (ClickGuard.isClickedWithin(500L)) {
                    return;
                }
                // Leaves the SDK authorization page before opening the verification-code login
                // screen, so that screen is not started on top of it.
                authHelper.quitLoginPage();
                ActivityNavigator.startActivity(activity, LoginVerifyCodeActivity.class);
            }
        }).build());


        // 授权页面UI设置
        int mOrientation;
        // This is an exact comparison: only API 26 gets SCREEN_ORIENTATION_BEHIND, while API 27
        // and every other level lock to sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Android 8.0 上单独处理屏幕方向
            mOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            mOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        //协议链接颜色
        int mTextColor = activity.getResources().getColor(R.color.colorPrimary);
        //状态栏及导航栏颜色
        int mStatusBarColor = activity.getResources().getColor(R.color.white);
        //标题及号码文字颜色
        int mTitleBarColor = activity.getResources().getColor(R.color.black);
        //协议文字颜色
        int mSloganColor = activity.getResources().getColor(R.color.trade_grey666);
        activity.getResources().getColor(R.color.trade_grey999);
        activity.getResources().getColor(R.color.privacy_blue);

        // These settings apply to the page launched by the next getLoginToken call; privacy links
        // come from ApiEndpoints, and the checkbox starts unchecked, which is why the 700002 click
        // handler can see isChecked as false and show the agreement dialog.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(mStatusBarColor)
                .setLightColor(true)
                .setWebViewStatusBarColor(mStatusBarColor)
                .setNavColor(mStatusBarColor)
                .setNavText(activity.getString(R.string.one_click_login_with_local_number))
                .setNavTextColor(mTitleBarColor)
                .setNavTextSize(18)
                .setNavReturnImgPath("icon_left")
                .setNavReturnImgWidth(DensityUtil.dp2px(10.0F))
                .setNavReturnImgHeight(DensityUtil.dp2px(10.0F))
                .setWebNavColor(mStatusBarColor)
                .setWebNavTextColor(mTitleBarColor)
                .setWebNavTextSize(18)
                .setWebNavReturnImgPath("icon_left")
                .setLogoHidden(true)
                .setLogoScaleType(ImageView.ScaleType.FIT_XY)
                .setNumberColor(mTitleBarColor)
                .setNumberSize(32)
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setNumFieldOffsetY(160)
                .setSloganTextSize(12)
                .setSloganTextColor(activity.getResources().getColor(R.color.text_333))
                .setSloganOffsetY(210)
                .setSloganText("\u672a\u6ce8\u518c\u624b\u673a\u53f7\u901a\u8fc7\u9a8c\u8bc1\u5c06\u81ea\u52a8\u6ce8\u518c")
                .setLogBtnText(activity.getString(R.string.one_click_login_with_local_number))
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(activity.getResources().getColor(R.color.white))
                .setLogBtnBackgroundPath("one_key_login_btn_bg")
                .setLogBtnOffsetY(270)
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setSwitchAccHidden(true)
                .setAppPrivacyOne(activity.getString(R.string.user_agreement_2), ApiEndpoints.HelpPageUrls.getAgreementUrl())
                .setAppPrivacyTwo(activity.getString(R.string.privacy_policy_2), ApiEndpoints.HelpPageUrls.getPrivacyUrl())
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(mSloganColor, mTextColor)
                .setCheckBoxHeight(14)
                .setCheckBoxWidth(14)
                .setCheckedImgPath("ic_login_checked")
                .setUncheckedImgPath("ic_login_check_normal")
                .setPrivacyOffsetY_B(DensityUtil.dp2px(15.0F))
                .setPrivacyState(false)
                .setPrivacyMargin(DensityUtil.dp2px(10.0F))
                .setCheckboxHidden(false)
                .setLogBtnToastHidden(true)
                .setPrivacyBefore(activity.getString(R.string.login_means_consent))
                .setPrivacyEnd(activity.getString(R.string.authorization_to_obtain_local_number))
                .setVendorPrivacyPrefix("\u300a")
                .setVendorPrivacySuffix("\u300b")
                .setPageBackgroundPath(null)
                .setScreenOrientation(mOrientation)
                .create());
    }

    /**
     * 关闭加载中弹窗
     */
    public final void dismissLoading() {
        // Exceptions from LoadingDialog.dismiss are printed and swallowed, so every listener path
        // can call this unconditionally.
        try {
            LoadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拉起授权页并获取登录token
     */
    public final void requestLoginToken(Context context) {
        // Uses the same 1000/5000 ms choice as the prefetch; callers must have checked authHelper
        // for null first, as requestLogin does.
        final int timeout = longTimeout ? 5000 : 1000;
        authHelper.getLoginToken(context, timeout);
    }

    /**
     * 初始化一键登录授权Sdk
     * @param activity 界面
     */
    public void initAuthSdk(Activity activity) {
        // Invalid activities are skipped, leaving authHelper as it was.
        if (ActivityNavigator.isActivityInvalid(activity)) {
            return;
        }

        String aLiRzmy = AppCache.getInstance().getAuthSdkInfo();
        // The double negation is the same as isEmpty: with no cached SDK info string, authHelper
        // is left as it was, so after no successful init requestLogin reports a switch to code
        // login.
        if (!!TextUtils.isEmpty(aLiRzmy)) {
            return;
        }

        Logger2.d(TAG, "aLiRzmy -> ***");

        // The same listener instance is passed to getInstance and to setAuthListener, so token
        // results go through createTokenListener's handling.
        TokenResultListener tokenListener = createTokenListener();
        authHelper = PhoneNumberAuthHelper.getInstance(activity, tokenListener);
        authHelper.setAuthListener(tokenListener);
        authHelper.getReporter().setLoggerEnable(false);
        authHelper.setAuthSDKInfo(aLiRzmy);
        // Runs an environment check with ENV_CHECK_TYPE right after the SDK info is set;
        // isEnvUnavailable later calls the no-argument form instead.
        authHelper.checkEnvAvailable(OneKeyLoginHelper.ENV_CHECK_TYPE);

        // 处理登录界面UI控件点击监听事件
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                Logger2.d(TAG, "OnUIControlClick:code=" + code
                        + ", jsonString=" + (jsonObj == null ? "" : jsonObj));

                JSONObject jsonObject;
                try {
                    // Empty input gives null and unparseable input gives an empty object; for the
                    // empty object optBoolean returns false, so the agreement dialog is shown.
                    jsonObject = TextUtils.isEmpty(jsonObj) ?
                            null : new JSONObject(jsonObj);
                } catch (Exception e) {
                    jsonObject = new JSONObject();
                }

                switch (code) {
                    case "700002": {
                        // 未勾选协议时弹出协议对话框
                        if (!jsonObject.optBoolean("isChecked")) {
                            showPrivacyDialog(context);
                        }
                        break;
                    }
                }

            }
        });
    }


    /**
     * 判断当前环境是否不满足一键登录的条件
     * @return true环境不满足、false环境满足
     */
    public boolean isEnvUnavailable(Activity activity) {
        // Without an initialised helper, the environment counts as unusable.
        if (authHelper == null) {
            return true;
        }
        return !authHelper.checkEnvAvailable();
    }

    /**
     * 通过一键登录进行登录校验
     * @param context 上下文
     * @param loginCallback 登录回调
     */
    public void requestLogin(Activity context, LoginCallback loginCallback) {
        // Stored before any check so that the token listener, which reads this field, reports to
        // this caller.
        this.callback = loginCallback;

        if (authHelper == null) {
            if (loginCallback != null) {
                // Passing true asks the caller to switch to phone verification-code login, as
                // LoginCallback defines.
                loginCallback.onLoginResult(true);
            }
            return;
        }

        if (!isEnvUnavailable(context)) {
            // Order matters: the loading dialog is shown first and closed by the token listener,
            // and the page is configured before the token request opens it.
            LoadingDialog.show(context);
            setupLoginPage(context);
            requestLoginToken(context);
        } else {
            if (callback != null) {
                callback.onLoginResult(true);
            }
        }
    }

    /**
     * Builds the listener shared by getInstance and setAuthListener; each callback hands parsing
     * and UI work to the main looper and reports through the current callback field, which may be
     * null.
     */
    public final TokenResultListener createTokenListener() {
        return new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String data) {
                Logger2.d(TAG, "onTokenSuccess()");

                // This raw-text check runs before parsing: any success payload containing 600024
                // switches all later prefetch and token requests to the 5000 ms timeout.
                if (data != null && data.contains(OneKeyLoginHelper.CODE_PENDING_AUTH)) {
                    longTimeout = true;
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();

                        TokenRet tokenRet;
                        try {
                            // A payload that fastjson cannot parse is treated like a failure: the
                            // caller is told to switch to code login, and the method returns
                            // without closing the page.
                            tokenRet = JSON.parseObject(data, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            tokenRet = null;
                        }

                        if (tokenRet == null) {
                            if (OneKeyLoginHelper.this.callback != null) {
                                OneKeyLoginHelper.this.callback.onLoginResult(true);
                            }
                            return;
                        }

                        switch (tokenRet.getCode()) {
                            // On success, onLoginResult(false) is called before onTokenReceived,
                            // and then the authorization page is closed.
                            case OneKeyLoginHelper.CODE_SUCCESS: {
                                final String token = tokenRet.getToken();
                                if (OneKeyLoginHelper.this.callback != null) {
                                    OneKeyLoginHelper.this.callback.onLoginResult(false);
                                    OneKeyLoginHelper.this.callback.onTokenReceived(token);
                                }
                                authHelper.quitLoginPage();
                                break;
                            }
                            // These two codes report nothing and leave the page open.
                            case OneKeyLoginHelper.CODE_PENDING_AUTH:
                            case OneKeyLoginHelper.CODE_NO_TOKEN:
                                break;
                            // Any other code tells the caller to switch to code login and closes
                            // the page.
                            default: {
                                if (OneKeyLoginHelper.this.callback != null) {
                                    OneKeyLoginHelper.this.callback.onLoginResult(true);
                                }
                                authHelper.quitLoginPage();
                                break;
                            }
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String ret) {
                Logger2.d(TAG, "onTokenFailed(): ret -> " + ret);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();

                        TokenRet tokenRet;
                        try {
                            // Unparseable failure data reports a switch and returns before
                            // hideLoginLoading and quitLoginPage run.
                            tokenRet = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            tokenRet = null;
                        }

                        if (tokenRet == null) {
                            if (OneKeyLoginHelper.this.callback != null) {
                                OneKeyLoginHelper.this.callback.onLoginResult(true);
                            }
                            return;
                        }

                        // Success or cancel codes report no switch; any other failure code reports
                        // a switch only when UserManager2 says no user is logged in.
                        if (OneKeyLoginHelper.CODE_SUCCESS.equals(tokenRet.getCode())
                                || OneKeyLoginHelper.CODE_CANCEL.equals(tokenRet.getCode())) {
                            if (OneKeyLoginHelper.this.callback != null) {
                                OneKeyLoginHelper.this.callback.onLoginResult(false);
                            }
                        } else {
                            if (OneKeyLoginHelper.this.callback != null) {
                                boolean loggedIn = UserManager2.getInstance().isLoggedIn();
                                OneKeyLoginHelper.this.callback.onLoginResult(!loggedIn);
                            }
                        }

                        // Every parsed failure, whatever its code, hides the SDK loading view and
                        // closes the page.
                        authHelper.hideLoginLoading();
                        authHelper.quitLoginPage();
                    }
                });
            }
        };
    }

    /**
     * 显示用户协议与隐私声明对话框
     * @param context 界面
     */
    public final void showPrivacyDialog(Context context) {
        if (ClickGuard.isFastClick()) return;
        // The reflection path runs only when the SDK's LoginAuthActivity is on top; otherwise a
        // toast asks the user to agree to the terms.
        Context initActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (initActivity instanceof LoginAuthActivity) {
            try {
                LoginAuthActivity authActivity = (LoginAuthActivity) initActivity;
                Class<?> loginAuthActivityClass = Class.forName("com.mobile.auth.gatewayauth.LoginAuthActivity");
                // Reads the SDK activity's private mVendorProtocol and mVendorClick fields by
                // reflection, and String.valueOf turns a null field into the text "null"; any
                // lookup failure lands in the catch block, which shows the toast instead.
                Field mProtocolField = loginAuthActivityClass.getDeclaredField("mVendorProtocol");
                Field mVendorClickField = loginAuthActivityClass.getDeclaredField("mVendorClick");
                mProtocolField.setAccessible(true);
                mVendorClickField.setAccessible(true);
                String mProtocol = String.valueOf(mProtocolField.get(authActivity));
                String mVendorClick = String.valueOf(mVendorClickField.get(authActivity));
                Logger2.d(TAG, "LoginAuthActivity: mProtocol -> " + mProtocol
                        + " mVendorClick ->" + mVendorClick);
                // Restores the accessibility flag on these Field objects after reading them.
                mProtocolField.setAccessible(false);
                mVendorClickField.setAccessible(false);

                UserPrivacyDialog yhxyDialog = new UserPrivacyDialog(authActivity, mProtocol, mVendorClick);
                yhxyDialog.setOnUserChoose(new UserPrivacyDialog.UserChooseListener() {
                    @Override
                    public void onChoose(boolean isAgree) {
                        if (isAgree) {
                            // Agreeing ticks the SDK's own privacy checkbox, found by
                            // R.id.authsdk_checkbox_view; declining leaves it unchanged.
                            CheckBox checkBox = authActivity.findViewById(R.id.authsdk_checkbox_view);
                            if (checkBox != null) {
                                checkBox.setChecked(true);
                            }
                        }
                    }
                });
                yhxyDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.show(context, initActivity.getString(R.string.please_agree_to_the_terms_of_service));
            }
        } else {
            ToastUtil.show(context, context.getString(R.string.please_agree_to_the_terms_of_service));
        }
    }
}
