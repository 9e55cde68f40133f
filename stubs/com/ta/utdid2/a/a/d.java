// Stand-in for UTDID (Alibaba device id, not served by any registry): its phone-info helper. No
// telephony id is read in this build.
package com.ta.utdid2.a.a;

import android.content.Context;

public class d {

    public static String getImei(Context context) {
        return null;
    }

    public static String getImsi(Context context) {
        return null;
    }
}
