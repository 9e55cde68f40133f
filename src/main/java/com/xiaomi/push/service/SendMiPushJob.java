/*
 * Service job that sends a package's raw serialized push bytes through
 * PushMessageUtils.sendPushMessage. A missing or non-binary connection is logged and reported to
 * the service as error 10. Bytes that do not form a valid message are reported for the package
 * inside sendPushMessage instead.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.Logger;
import lu.torrarix.foza.SleepyFox.XmppException;

public class SendMiPushJob extends XMPushService.ServiceJob {

    public final XMPushService service;
    public final String packageName;
    public final byte[] payload;

    public SendMiPushJob(XMPushService pXmPushService, int pJobType, String pPackageName,
                         byte[] pPayload) {
        super(pJobType);
        this.service = pXmPushService;
        this.packageName = pPackageName;
        this.payload = pPayload;
    }

    @Override
    public String getDescription() {
        return "send mi push message" ;
    }

    @Override
    public void execute() {
        try {
            PushMessageUtils.sendPushMessage(service, packageName, payload);
        } catch (XmppException e) {
            Logger.logException(e);
            service.handleError(10, e);
        }
    }
}
