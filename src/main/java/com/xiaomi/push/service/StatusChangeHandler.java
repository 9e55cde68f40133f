/*
 * Status listener that ties client bind changes to ConnectionTracker. On binded it reports the
 * connection first and then flushes pending work. On unbind it reports failure code 70000001 with
 * a not-connected message. Binding, the old status and the reason are ignored.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.ConnectionTracker;

public final class StatusChangeHandler implements ClientManager.PushRegistration.StatusListener {
    public final XMPushService xmPushService;

    public StatusChangeHandler(XMPushService xmPushService) {
        this.xmPushService = xmPushService;
    }

    @Override
    public void onStatusChanged(ClientManager.ClientStatus oldStatus, ClientManager.ClientStatus newStatus, int reason) {
        if (newStatus == ClientManager.ClientStatus.binded) {
            ConnectionTracker.onConnected(this.xmPushService);
            ConnectionTracker.flushPending(this.xmPushService);
        } else if (newStatus == ClientManager.ClientStatus.unbind) {
            ConnectionTracker.reportFailure(this.xmPushService, 70000001, " the push is not connected.");
        }
    }
}
