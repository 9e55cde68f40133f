/*
 * Timed job that reports the device's identifiers to the push server when they change. On each run
 * it joins the OAID, VAID, AAID and UDID from IdManager into one string and compares it with the
 * copy saved in the scheduler under the MSAID/msaid key. On a change it saves the new string and
 * builds a ClientInfoUpdate notification that carries all ids in its extra map. It then serializes
 * the notification with Thrift and sends it through the XMPushService under the service's own
 * package name.
 */
package com.xiaomi.push.service;

import android.text.TextUtils;

import java.util.HashMap;

import lu.torrarix.foza.SleepyFox.IdGenerator;
import lu.torrarix.foza.SleepyFox.IdManager;
import lu.torrarix.foza.SleepyFox.MessageType;
import lu.torrarix.foza.SleepyFox.NotificationType;
import lu.torrarix.foza.SleepyFox.ThriftSerializer;
import lu.torrarix.foza.SleepyFox.PushActionNotification;

public final class ClientInfoUploadJob extends JobScheduler.TimedJob {
    public final XMPushService xmPushService;
    public final ConnectionInfo clientInfo;

    public ClientInfoUploadJob(String jobKey, long delay, XMPushService xmPushService, ConnectionInfo clientInfo) {
        super(jobKey, delay);
        this.xmPushService = xmPushService;
        this.clientInfo = clientInfo;
    }

    @Override
    public void perform(JobScheduler jobScheduler) {
        IdManager idManager = IdManager.getInstance(this.xmPushService);
        String scheduledMsaid = jobScheduler.getValue("MSAID", "msaid");
        String currentMsaid = idManager.getOaid() + idManager.getVaid() + idManager.getAaid() + idManager.getUdid();
        // only report when the combined id is known and has changed since the last upload
        if (!TextUtils.isEmpty(currentMsaid) && !TextUtils.equals(scheduledMsaid, currentMsaid)) {
            // Saved before sending, so a later run with the same ids skips the upload.
            jobScheduler.setValue("MSAID", "msaid", currentMsaid);
            PushActionNotification action = new PushActionNotification();
            action.setAppId(this.clientInfo.appId);
            action.setType(NotificationType.ClientInfoUpdate.value);
            action.setId(IdGenerator.nextId());
            // The extra map must exist before addIdsTo fills it.
            action.setExtra(new HashMap());
            idManager.addIdsTo(action.getExtra());
            byte[] payload = ThriftSerializer.serialize(PushMessageUtils.buildNotificationMessage(this.xmPushService.getPackageName(), this.clientInfo.appId, action, MessageType.Notification));
            this.xmPushService.sendPacket(this.xmPushService.getPackageName(), payload, true);
        }
    }
}
