/*
 * PushSettings callback that holds a service job and hands it to the service for execution only
 * when onReady fires.
 */
package com.xiaomi.push.service;

public class ServiceJobCallback implements PushSettings.Callback {

    public final XMPushService service;
    public final XMPushService.ServiceJob job;

    public ServiceJobCallback(XMPushService pXmPushService, XMPushService.ServiceJob pJob) {
        service = pXmPushService;
        job = pJob;
    }

    @Override
    public void onReady() {
        service.executeJob(job);
    }
}
