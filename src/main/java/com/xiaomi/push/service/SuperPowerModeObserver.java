/*
 * Content observer that reacts to super power mode changes. It reads the mode, logs it and syncs
 * it on the service, then queues a CloseJob with code 24 when the mode is on, or schedules a
 * reconnect when it is off.
 */
package com.xiaomi.push.service;

import android.database.ContentObserver;
import android.os.Handler;

import lu.torrarix.foza.SleepyFox.Logger;

public class SuperPowerModeObserver extends ContentObserver {

    public final XMPushService service;

    public SuperPowerModeObserver(XMPushService xmPushService, Handler handler) {
        super(handler);
        this.service = xmPushService;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        boolean superPowerModeState = XMPushService.isSuperPowerMode(service);
        Logger.logInfo("SuperPowerMode:" + superPowerModeState);
        XMPushService.syncSuperPowerMode(service);
        if (superPowerModeState) {
            service.executeJob(service.new CloseJob(24, null));
        } else {
            service.scheduleConnect(true);
        }
    }
}
