package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's packet listener: receives the connection's blobs and stanzas.
 */
public interface PacketListener {
    void onBlobReceived(Blob packet);

    void onStanzaReceived(Stanza packet);
}
