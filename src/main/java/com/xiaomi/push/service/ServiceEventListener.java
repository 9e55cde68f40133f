/*
 * Packet listener that does no processing itself: each received Blob or Stanza is wrapped in the
 * matching inner job of XMPushService and handed to executeJob.
 */
package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.PacketListener;
import lu.torrarix.foza.SleepyFox.Blob;
import lu.torrarix.foza.SleepyFox.Stanza;

public class ServiceEventListener implements PacketListener {
    public final XMPushService service;

    public ServiceEventListener(XMPushService service) {
        this.service = service;
    }

    @Override
    public void onBlobReceived(Blob packet) {
        // Inner job classes need the enclosing service instance, hence this.service.new.
        this.service.executeJob(this.service.new BlobReceivedJob(packet));
    }

    @Override
    public void onStanzaReceived(Stanza packet) {
        this.service.executeJob(this.service.new StanzaReceivedJob(packet));
    }
}
