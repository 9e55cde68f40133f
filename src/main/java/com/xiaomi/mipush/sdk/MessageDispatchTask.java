/*
 * Runnable that hands a stored context and intent to PushMessageHandler.processIntent, so that
 * intent processing can be posted to another thread or executor.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

public final class MessageDispatchTask implements Runnable {
    public final Context context;
    public final Intent intent;

    public MessageDispatchTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        PushMessageHandler.processIntent(this.context, this.intent);
    }
}
