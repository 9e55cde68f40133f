package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's XMPP PacketFilter: decides whether a listener sees a stanza.
 */
public interface PacketFilter {
    boolean accept(Stanza packet);
}
