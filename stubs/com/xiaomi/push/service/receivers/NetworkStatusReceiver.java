package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stands in for MiPush's NetworkStatusReceiver: there is no push connection to revive, so a
 * network change does nothing.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static void onNetworkChanged(NetworkStatusReceiver receiver, Context context) {
    }
}
