// Stand-in for Xiaomi MiPush (not served by any registry): runs the queued push jobs. No job is
// ever queued in this build.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MessageHandleService {

    public static void processJobs(Context context) {
    }
}
