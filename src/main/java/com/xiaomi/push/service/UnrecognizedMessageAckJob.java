/*
 * Service job that acknowledges a received message the client did not recognize. It builds an ack
 * with ResponseBuilder, tags it with extra "miui_message_unrecognized" set to "1", and sends it
 * over the current connection.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.Logger;
import lu.torrarix.foza.SleepyFox.PushMessage;
import lu.torrarix.foza.SleepyFox.XmppException;

public final class UnrecognizedMessageAckJob extends XMPushService.ServiceJob {

    public final XMPushService service;
    public final PushMessage message;

    public UnrecognizedMessageAckJob(int pJobType, XMPushService pService, PushMessage message) {
        super(pJobType);
        this.service = pService;
        this.message = message;
    }

    @Override
    public String getDescription() {
        return "send ack message for unrecognized new miui message." ;
    }

    @Override
    public void execute() {
        try {
            PushMessage responseMessage = ResponseBuilder.createAckMessage(service, message);
            responseMessage.getMetaInfo().putToExtra("miui_message_unrecognized", "1");
            PushMessageUtils.sendMessage(service, responseMessage);
        } catch (XmppException e) {
            // Only XmppException is caught here, as thrown by sendMessage for a missing or
            // non-binary connection. It is logged and passed to the service as error 10.
            Logger.logException(e);
            service.handleError(10, e);
        }
    }
}
