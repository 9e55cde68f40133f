// Stand-in for Xiaomi MiPush (not served by any registry): hands a push intent to the app's
// receiver. MiPush's service is not in this build, so no push intent comes to it.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

public class PushMessageHandler {

    public static void processIntent(Context context, Intent intent) {
    }
}
