package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.PushMessage;
import lu.torrarix.foza.SleepyFox.PushMetaInfo;

/**
 * Stands in for MiPush's ack builder: the ack goes back to the message's package and app with
 * the message's meta info. No message ever arrives here to be acked.
 */
public class ResponseBuilder {
    public static PushMessage createAckMessage(XMPushService service, PushMessage message) {
        PushMessage ack = new PushMessage();
        ack.setPackageName(message.getPackageName());
        ack.setAppId(message.getAppId());
        ack.metaInfo = message.metaInfo != null ? message.metaInfo : new PushMetaInfo();
        return ack;
    }
}
