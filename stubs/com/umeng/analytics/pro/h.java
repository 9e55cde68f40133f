// Stand-in for the Umeng analytics SDK (not served by any registry): where its databases live.
package com.umeng.analytics.pro;

import android.content.Context;

import java.io.File;

public class h {

    /** The app's database directory, with a trailing separator. */
    public static String b(Context context) {
        return context.getDatabasePath("umeng").getParent() + File.separator;
    }
}
