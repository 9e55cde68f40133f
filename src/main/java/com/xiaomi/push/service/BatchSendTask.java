/*
 * Service job that sends a prepared array of Blob packets through the push service in a single
 * batchSend call.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.Blob;
import lu.torrarix.foza.SleepyFox.XmppException;
import lu.torrarix.foza.SleepyFox.LogUtil;

public class BatchSendTask extends XMPushService.ServiceJob {
    public Blob[] ops;
    public XMPushService pushService;

    public BatchSendTask(XMPushService pushService, Blob[] packets) {
        // Every batch send job uses the fixed job code 4.
        super(4);
        this.pushService = pushService;
        this.ops = packets;
    }

    @Override
    public String getDescription() {
        return "batch send message.";
    }

    @Override
    public void execute() {
        try {
            // A null array is skipped, so a task built with null packets runs as a no-op.
            if (this.ops != null) {
                this.pushService.batchSend(this.ops);
            }
        } catch (XmppException e) {
            // An XmppException is logged, not rethrown; the service is then disconnected with code
            // 10 and the exception passed along.
            LogUtil.error(e);
            this.pushService.disconnect(10, e);
        }
    }
}
