package lu.torrarix.foza.SleepyFox;

import java.util.Map;

/**
 * Stands in for MiPush's connection configuration (the push host, service name and the payload
 * sent on connect). It only holds what it is given: no connection is made from it here, and no
 * push host is known, so the default host is empty.
 */
public class PushRequest {
    public final Map extras;
    public final int connectionStartedTime;
    public final String username;
    public final GatewayInfo gateway;
    public String host = getHost();

    public PushRequest(Map extras, int connectionStartedTime, String username, GatewayInfo gateway) {
        this.extras = extras;
        this.connectionStartedTime = connectionStartedTime;
        this.username = username;
        this.gateway = gateway;
    }

    public static String getHost() {
        return "";
    }

    public void updateHost(String host) {
        this.host = host;
    }

    public String getResolvedHost() {
        return host;
    }

    public String getToken() {
        return username;
    }

    /**
     * No traffic is debugged here.
     */
    public boolean isNeedAck() {
        return false;
    }

    public byte[] getPayload() {
        return null;
    }
}
