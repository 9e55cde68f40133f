/*
 * Runnable that starts a service with a stored intent. Any exception from startService, such as
 * SecurityException or IllegalStateException on Android, is logged by its message and swallowed,
 * so the runner never sees it.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import lu.torrarix.foza.SleepyFox.LogUtil;

public final class ServiceStartTask implements Runnable {
    public final Context context;
    public final Intent intent;

    public ServiceStartTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            this.context.startService(this.intent);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
    }
}
