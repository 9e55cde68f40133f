// Stand-in for Reyun Tracking (not served by any registry): nothing is tracked or sent, and no
// device id is known.
package com.reyun.tracking.sdk;

import android.content.Context;

public class Tracking {

    public static void initWithKeyAndChannelId(Context context, InitParameters parameters) {
    }

    public static String getDeviceId() {
        return null;
    }

    public static void setRegisterWithAccountID(String accountId) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }

    public static void exitSdk() {
    }
}
