package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the PacketExtension interface of MiPush's XMPP (Smack) fork, which no registry
 * serves: an extension that writes itself as XML, under the method name the copied Stanza calls.
 */
public interface Nameable {
    String getName();
}
