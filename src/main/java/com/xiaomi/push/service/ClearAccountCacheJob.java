/*
 * Service job that resets stored account state and then sends a packet. In order, it clears the
 * saved connection info, removes the clients registered under "5", resets device info with the
 * given flags, points the host manager at PushRequest's host, and sends the payload under the
 * topic.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.DeviceInfo;
import lu.torrarix.foza.SleepyFox.PushRequest;

public class ClearAccountCacheJob extends XMPushService.ServiceJob {

    public final XMPushService service;
    public final int flags;
    public final byte[] payload;
    public final String topic;

    public ClearAccountCacheJob(XMPushService context, int pJobType, int pFlags,
                                byte[] pPayload, String pTopic) {
        super(pJobType);
        this.service = context;
        this.flags = pFlags;
        this.payload = pPayload;
        this.topic = pTopic;
    }

    @Override
    public String getDescription() {
        return "clear account cache." ;
    }

    @Override
    public void execute() {
        PushSettings.clearConnectionInfo(service);
        ClientManager.getInstance().removeClients("5");
        DeviceInfo.reset(flags);
        XMPushService.hostManagerOf(service).updateHost(PushRequest.getHost());
        service.sendPacket(payload, topic);
    }
}
