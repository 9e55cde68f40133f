package com.xiaomi.push.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stands in for MiPush's notification poster: posts the notification under this app with the
 * given id and tag.
 */
public class NotificationHelper {
    public static String buildNotificationKey(int notificationId, String tag) {
        return "n_" + notificationId + "_" + tag;
    }

    public static void postNotification(Context context, String packageName, int notificationId, String tag, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(tag, notificationId, notification);
    }
}
