package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the PacketExtensionProvider interface (parses an extension) of MiPush's XMPP (Smack) fork, which no registry
 * serves; the copied ProviderManager only tests provider classes against it.
 */
public interface ExtensionProvider {
}
