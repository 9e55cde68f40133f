/*
 * Adapts an SSLServerSocket to logback's SSLConfigurable, forwarding each protocol, cipher suite
 * and client authentication call to the socket.
 */
package lu.torrarix.foza.SleepyFox;

import javax.net.ssl.SSLServerSocket;

public class SslServerSocketWrapper implements ch.qos.logback.core.net.ssl.SSLConfigurable {
    public final SSLServerSocket socket;

    public SslServerSocketWrapper(SSLServerSocket socket) {
        this.socket = socket;
    }

    @Override
    public String[] getSupportedProtocols() {
        return this.socket.getSupportedProtocols();
    }

    @Override
    public void setEnabledProtocols(String[] protocols) {
        this.socket.setEnabledProtocols(protocols);
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.socket.getSupportedCipherSuites();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // The socket's currently enabled cipher suites, and likewise its enabled protocols below,
        // are reported as the defaults.
        return this.socket.getEnabledCipherSuites();
    }

    @Override
    public String[] getDefaultProtocols() {
        return this.socket.getEnabledProtocols();
    }

    @Override
    public void setEnabledCipherSuites(String[] cipherSuites) {
        this.socket.setEnabledCipherSuites(cipherSuites);
    }

    @Override
    public void setNeedClientAuth(boolean state) {
        this.socket.setNeedClientAuth(state);
    }

    @Override
    public void setWantClientAuth(boolean state) {
        this.socket.setWantClientAuth(state);
    }
}
