/*
 * Broadcast receiver that finishes the NotificationClickedActivity given at construction. Any
 * broadcast it receives closes the activity, and the intent's action and extras are not checked.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lu.torrarix.foza.SleepyFox.LogUtil;

public class ActivityFinishReceiver extends BroadcastReceiver {
    public final NotificationClickedActivity activity;

    public ActivityFinishReceiver(NotificationClickedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.info("clicked activity finish by normal.");
        this.activity.finish();
    }
}
