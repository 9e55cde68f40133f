package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the IQ packet class (a provider may name an IQ class directly) of MiPush's XMPP (Smack) fork, which no registry
 * serves; the copied ProviderManager only tests provider classes against it.
 */
public interface IQProviderMarker {
}
