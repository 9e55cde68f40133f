package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the IQProvider interface (parses an IQ packet) of MiPush's XMPP (Smack) fork, which no registry
 * serves; the copied ProviderManager only tests provider classes against it.
 */
public interface IQProvider {
}
