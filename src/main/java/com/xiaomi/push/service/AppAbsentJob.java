/*
 * Queued service job that reports an app as uninstalled. It builds an uninstall notification from
 * the stored message's package name and app id, then sends it over the service's current
 * connection.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.Logger;
import lu.torrarix.foza.SleepyFox.PushMessage;
import lu.torrarix.foza.SleepyFox.XmppException;

public final class AppAbsentJob extends XMPushService.ServiceJob {

    public final XMPushService service;
    public final PushMessage message;

    public AppAbsentJob(int pJobType, XMPushService pService, PushMessage message) {
        super(pJobType);
        this.service = pService;
        this.message = message;
    }

    @Override
    public String getDescription() {
        return "send app absent message." ;
    }

    @Override
    public void execute() {
        try {
            PushMessageUtils.sendMessage(service, PushMessageUtils.buildUninstalledMessage(message.getPackageName(), message.getAppId()));
        } catch (XmppException e) {
            // sendMessage throws here when there is no connection or the connection is not binary.
            // The service then receives error code 10 along with the exception.
            Logger.logException(e);
            service.handleError(10, e);
        }
    }
}
