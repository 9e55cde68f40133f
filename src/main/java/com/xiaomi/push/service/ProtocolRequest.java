/*
 * Push request whose payload is a serialized ProtoMessages.Range carrying the current config
 * version from PushConfigManager. All other request fields come from the PushRequest base
 * constructor.
 */
package com.xiaomi.push.service;

import java.util.Map;

import lu.torrarix.foza.SleepyFox.GatewayInfo;
import lu.torrarix.foza.SleepyFox.Logger;
import lu.torrarix.foza.SleepyFox.PushConfigManager;
import lu.torrarix.foza.SleepyFox.PushRequest;
import lu.torrarix.foza.SleepyFox.ProtoMessages;

public class ProtocolRequest extends PushRequest {

    public final XMPushService service;

    public ProtocolRequest(
            XMPushService pService, Map extras, int connectionStartedTime, String username,
            GatewayInfo gw) {
        super(extras, connectionStartedTime, username, gw);
        service = pService;
    }

    @Override
    public byte[] getPayload() {
        try {
            ProtoMessages.Range range = new ProtoMessages.Range();
            range.setVersion(PushConfigManager.getInstance().getConfigVersion());
            return range.toByteArray();
        } catch (Exception e) {
            Logger.logInfo("getOBBString err: " + e.toString());
            return null;
        }
    }
}
