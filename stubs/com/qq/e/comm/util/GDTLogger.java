// Stand-in for the Tencent GDT ad SDK (not served by any registry): its logger.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {

    public static void e(String msg) {
        Log.e("gdt_ad_mob", msg);
    }
}
