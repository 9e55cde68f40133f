// Stand-in for the Tencent GDT ad SDK (not served by any registry): start-up does nothing.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
