// Stand-in for UTDID (Alibaba device id, not served by any registry): its string helper.
package com.ta.utdid2.a.a;

public class f {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
