/*
 * Content observer that, on each change notification, rereads the extreme power mode state from
 * XMPushService and then either queues a disconnect or schedules a reconnect.
 */
package com.xiaomi.push.service;

import android.database.ContentObserver;
import android.os.Handler;

import lu.torrarix.foza.SleepyFox.LogUtil;

public class ExtremePowerModeObserver extends ContentObserver {
    public final XMPushService service;

    public ExtremePowerModeObserver(XMPushService service, Handler handler) {
        super(handler);
        this.service = service;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The flag is read fresh on every change rather than cached, so repeated notifications
        // always act on the current state.
        boolean extremePowerMode = XMPushService.isExtremePowerMode(this.service);
        LogUtil.info("ExtremePowerMode:" + extremePowerMode);
        if (extremePowerMode) {
            // DisconnectJob is an inner class of the service, hence the service.new form; it
            // carries code 23 and no exception.
            this.service.executeJob(this.service.new DisconnectJob(23, null));
        } else {
            this.service.scheduleReconnect(true);
        }
    }
}
