/*
 * Callbacks for the connection states, each with the connection it belongs to. A failed connect
 * and a disconnect also carry the exception or reason code.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Hears a push connection move between connecting, connected and disconnected.
 */
public interface ConnectionStateListener {
    void onConnecting(AbstractConnection connection);

    void onConnected(AbstractConnection connection);

    void onConnectFailed(AbstractConnection connection, Exception reason);

    void onDisconnected(AbstractConnection connection, int reason, Exception error);
}
