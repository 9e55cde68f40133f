/*
 * Service job run when the service is destroyed. It has any live connection handle error code 15,
 * then drops the service's reference to it.
 */
package com.xiaomi.push.service;

public class DisconnectJob extends XMPushService.ServiceJob {

    public final XMPushService service;

    public DisconnectJob(XMPushService pXmPushService, int pJobType) {
        super(pJobType);
        this.service = pXmPushService;
    }

    @Override
    public String getDescription() {
        return "disconnect for service destroy." ;
    }

    @Override
    public void execute() {
        // When no connection is held, nothing happens, so a second run does no harm.
        if (XMPushService.connectionOf(service) != null) {
            XMPushService.connectionOf(service).handleError(15, null);
            XMPushService.setConnectionOf(service, null);
        }
    }
}
