/*
 * Timed job that uploads the device's advertising id only when it changes. Each run compares the
 * id read from the device with the last value the scheduler stored under "GAID"/"gaid". When the
 * new id is non-empty and differs, the job stores it first. It then wraps the id in a
 * client-info-update notification for the connection's app id and sends it, Thrift-serialized,
 * under the service's own package name.
 */
package com.xiaomi.push.service;

import android.text.TextUtils;

import java.util.HashMap;

import lu.torrarix.foza.SleepyFox.MessageType;
import lu.torrarix.foza.SleepyFox.DeviceIdentifiers;
import lu.torrarix.foza.SleepyFox.IdGenerator;
import lu.torrarix.foza.SleepyFox.Logger;
import lu.torrarix.foza.SleepyFox.PushActionNotification;
import lu.torrarix.foza.SleepyFox.NotificationType;
import lu.torrarix.foza.SleepyFox.PushMessage;
import lu.torrarix.foza.SleepyFox.ThriftSerializer;

public final class GaidUpdateJob extends JobScheduler.TimedJob {

    public final XMPushService service;
    public final ConnectionInfo connectionInfo;

    public GaidUpdateJob(String jobType, long intervalSeconds, XMPushService pService, ConnectionInfo pConnectionInfo) {
        super(jobType, intervalSeconds);
        this.service = pService;
        this.connectionInfo = pConnectionInfo;
    }

    @Override
    public void execute(JobScheduler pJobScheduler) {
        String lastGaid = pJobScheduler.readValue("GAID", "gaid");
        String gaid = DeviceIdentifiers.getGaid(this.service);
        Logger.logVerbose("gaid :" + gaid);
        // An empty id never replaces the stored one, and an unchanged id sends nothing. For
        // example, stored "abc" and read "abc" skips the whole block.
        if (!TextUtils.isEmpty(gaid) && !TextUtils.equals(lastGaid, gaid)) {
            // The value is saved before sending and the send result is not checked. If the send
            // fails, the next run sees the same id and does not send it again.
            pJobScheduler.writeValue("GAID", "gaid", gaid);
            // Intent Msg
            PushActionNotification clientInfoUpdate = new PushActionNotification();
            clientInfoUpdate.setAppId(connectionInfo.appId);
            clientInfoUpdate.setType(NotificationType.ClientInfoUpdate.value);
            clientInfoUpdate.setId(IdGenerator.generate());
            clientInfoUpdate.setExtra(new HashMap());
            clientInfoUpdate.getExtra().put("gaid", gaid);

            // Generate PushMessage
            PushMessage generateGAIDMessage = PushMessageUtils.buildNotificationMessage(service.getPackageName(), connectionInfo.appId, clientInfoUpdate, MessageType.Notification);

            byte[] message = ThriftSerializer.serialize(generateGAIDMessage);
            service.sendMessage(service.getPackageName(), message, true);
        }
    }
}
