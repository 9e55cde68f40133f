// Stand-in for Aliyun's one-key login SDK (not served by any registry): number pre-fetch results.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
