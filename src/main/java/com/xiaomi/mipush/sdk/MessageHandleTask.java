/*
 * Runnable that calls MessageHandleService.processJobs with a stored context, so that job
 * processing can be posted elsewhere.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MessageHandleTask implements Runnable {
    public final Context context;

    public MessageHandleTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        MessageHandleService.processJobs(this.context);
    }
}
