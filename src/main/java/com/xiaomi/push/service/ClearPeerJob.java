/*
 * Service job, scheduled when a client's binder dies, that drops that client's Messenger.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.LogUtil;

public class ClearPeerJob extends XMPushService.ServiceJob {
    public final ClientManager.PushRegistration.PeerDeathRecipient peer;

    public ClearPeerJob(ClientManager.PushRegistration.PeerDeathRecipient peerDeathRecipient, int jobType) {
        super(jobType);
        this.peer = peerDeathRecipient;
    }

    @Override
    public String getDescription() {
        return "clear peer job";
    }

    @Override
    public void execute() {
        // Compares references, so it clears the Messenger only if the registration still holds the
        // one that died. A Messenger linked again before this job ran is kept.
        if (this.peer.messenger == this.peer.client.messenger) {
            LogUtil.info("clean peer, chid = " + this.peer.client.channelId);
            this.peer.client.messenger = null;
        }
    }
}
