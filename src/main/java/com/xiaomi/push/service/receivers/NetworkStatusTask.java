/*
 * Runnable that keeps the receiver and context it was built with and, when run, passes them to
 * NetworkStatusReceiver.onNetworkChanged.
 */
package com.xiaomi.push.service.receivers;

import android.content.Context;

public class NetworkStatusTask implements Runnable {

    public final NetworkStatusReceiver receiver;
    public final Context context;

    public NetworkStatusTask(NetworkStatusReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        NetworkStatusReceiver.onNetworkChanged(this.receiver, this.context);
    }
}
