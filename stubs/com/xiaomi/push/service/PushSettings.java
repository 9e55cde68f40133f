package com.xiaomi.push.service;

import android.content.Context;

/**
 * Stands in for MiPush's account settings holder (MIPushAccountUtils). The push server never
 * registers an account here, so there is none to give and none to clear.
 */
public class PushSettings {
    public interface Callback {
        void onReady();
    }

    public static ConnectionInfo getConnectionInfo(Context context) {
        return null;
    }

    public static void clearConnectionInfo(Context context) {
    }
}
