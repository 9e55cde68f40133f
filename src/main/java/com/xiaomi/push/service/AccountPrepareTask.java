/*
 * Service job that refreshes the app identifiers through PushMessageUtils and then, only when the
 * device has a network connection, asks the service to schedule a reconnect.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.NetworkUtils;

public class AccountPrepareTask extends XMPushService.ServiceJob {
    public final XMPushService service;

    public AccountPrepareTask(XMPushService service, int initCode) {
        super(initCode);
        this.service = service;
    }

    @Override
    public String getDescription() {
        return "prepare the mi push account.";
    }

    @Override
    public void execute() {
        // Identifiers are set before the connectivity check, so they are initialised even when
        // offline.
        PushMessageUtils.initAppIdentifiers(this.service);
        if (NetworkUtils.isConnected(this.service)) {
            this.service.scheduleReconnect(true);
        }
    }
}
