// Stand-in for Aliyun's one-key login SDK (number authentication, not served by any registry).
// No carrier gateway is reachable here: the environment check answers "unavailable" and every
// token request fails through the app's own listeners, so the app falls back to code login.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {

    /** The SDK's "terminal environment check failed" result. */
    static final String UNAVAILABLE = "{\"code\":\"600025\",\"msg\":\"一键登录不可用\"}";

    private TokenResultListener listener;
    private final Reporter reporter = new Reporter();

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Each call makes a new helper here, while the SDK's getInstance hands back one shared helper.
     */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void checkEnvAvailable(int type) {
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        // The failure comes back at once, on the calling thread and with an empty vendor name,
        // while the SDK answers only after its pre-fetch request ends.
        listener.onTokenFailed("", UNAVAILABLE);
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(UNAVAILABLE);
        }
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public static class Reporter {

        public void setLoggerEnable(boolean enable) {
        }
    }
}
