package lu.torrarix.foza.SleepyFox;

import androidx.annotation.NonNull;

/**
 * Callback for stanzas going out and coming in on a connection.
 */
public interface StanzaListener {

    public void onPacketSent(@NonNull Stanza packet);

    public void onPacketReceived(@NonNull Stanza packet);

}
