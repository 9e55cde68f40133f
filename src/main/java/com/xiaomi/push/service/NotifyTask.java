/*
 * Scheduled task that posts one notification for a package through NotificationHelper when it
 * runs. Its description is built from the notification id and tag, so tasks for the same
 * notification share one description.
 */
package com.xiaomi.push.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;

import lu.torrarix.foza.SleepyFox.TaskScheduler2;

public final class NotifyTask extends TaskScheduler2.TaskKey {
    public final int notificationId;
    public final String tag;
    public final Context context;
    public final String packageName;
    public final Notification notification;

    public NotifyTask(int notificationId, String tag, Context context, String packageName, Notification notification) {
        this.notificationId = notificationId;
        this.tag = tag;
        this.context = context;
        this.packageName = packageName;
        this.notification = notification;
    }

    @Override
    public String getDescription() {
        return NotificationHelper
                .buildNotificationKey(this.notificationId, this.tag);
    }

    @Override
    @TargetApi(19)
    public void run() {
        NotificationHelper
                .postNotification(this.context, this.packageName, this.notificationId, this.tag, this.notification);
    }
}
