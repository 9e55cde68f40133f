// Stand-in for UTDID (Alibaba device id, not served by any registry): its store. As the SDK does,
// the id is made once at random and kept in the app's preferences.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class c {

    private static c instance;
    private final SharedPreferences prefs;

    private c(Context context) {
        prefs = context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
    }

    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized String getValue() {
        String value = prefs.getString("utdid", null);
        if (value == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            value = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString("utdid", value).apply();
        }
        return value;
    }
}
