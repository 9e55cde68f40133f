package lu.torrarix.foza.SleepyFox;

/**
 * The name the copied StanzaError uses for MiPush's XMPP PacketExtension; it is {@link Nameable}.
 */
public interface PacketExtension extends Nameable {
}
