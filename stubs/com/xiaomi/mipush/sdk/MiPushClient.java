// Stand-in for Xiaomi MiPush (not served by any registry): the SDK's client entry point. Only the
// Huawei (HMS) switch is asked for; HMS push is never turned on in this build.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static boolean getOpenHmsPush(Context context) {
        return false;
    }
}
