package com.xiaomi.push.service;

import lu.torrarix.foza.SleepyFox.PacketFilter;
import lu.torrarix.foza.SleepyFox.Stanza;

/**
 * Packet filter that accepts every stanza; the stored service is not used by the filter.
 */
public class AcceptAllFilter implements PacketFilter {

    public final XMPushService service;

    public AcceptAllFilter(XMPushService service) {
        this.service = service;
    }

    @Override
    public boolean accept(Stanza packet) {
        // "return true" means we want to accept all comer.
        return true;
    }
}
