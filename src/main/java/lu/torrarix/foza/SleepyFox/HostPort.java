/*
 * Splits a "host:port" string into a mutable HostPort, falling back to a default port, and can
 * wrap the result as an InetSocketAddress.
 */
package lu.torrarix.foza.SleepyFox;

import java.net.InetSocketAddress;

public final class HostPort {
    public String host;
    public int port;

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Parse string in host:port (or just host) form.
     */
    public static InetSocketAddress toSocketAddress(String socketAddr, int defPort) {
        HostPort hp = parse(socketAddr, defPort);

        return new InetSocketAddress(hp.getHost(), hp.getPort());
    }

    public static HostPort parse(String socketAddr, int defPort) {
        // Splitting at the last colon means "a:b:80" gives host "a:b" and port 80; with no colon,
        // the whole string is the host.
        int pos = socketAddr.lastIndexOf(":");
        int port = defPort;
        String host = socketAddr;

        if (pos != -1) {
            host = socketAddr.substring(0, pos);
            try {
                int parsedPort = Integer.parseInt(socketAddr.substring(pos + 1));
                // Zero, negative or non-numeric ports keep defPort, so "h:x" gives host "h" with
                // the default port.
                if (parsedPort > 0) {
                    port = parsedPort;
                }
            } catch (NumberFormatException ignored) {
            }
        }

        return new HostPort(host, port);
    }

    public int getPort() {
        return this.port;
    }

    public String getHost() {
        return this.host;
    }

    @Override
    public String toString() {
        // A port of zero or below prints the host alone.
        if (port > 0) {
            return host + ":" + port;
        } else {
            return host;
        }
    }
}
