package com.xiaomi.push.service;

/**
 * Stands in for MiPush's job that re-binds a channel after its client died; no channel is ever
 * bound here, so there is nothing to recover.
 */
public class PeerRecoveryJob extends XMPushService.ServiceJob {
    public final ClientManager.PushRegistration.PeerDeathRecipient peer;

    public PeerRecoveryJob(ClientManager.PushRegistration.PeerDeathRecipient peer, int type) {
        super(type);
        this.peer = peer;
    }

    @Override
    public String getDescription() {
        return "peer recovery job";
    }

    @Override
    public void execute() {
    }
}
