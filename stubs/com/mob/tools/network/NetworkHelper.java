// Stand-in for MobTools (MobTech, not served by any registry): the HTTP helper ShareSDK talks to
// its servers through. Those servers are not part of this build: every request fails.
package com.mob.tools.network;

import java.io.IOException;
import java.util.ArrayList;

public class NetworkHelper {

    public String httpGet(String url, ArrayList<KVPair<String>> values,
            ArrayList<KVPair<String>> headers, NetworkTimeOut timeout) throws Throwable {
        throw unavailable(url);
    }

    public String httpPost(String url, ArrayList<KVPair<String>> values, KVPair<String> file,
            ArrayList<KVPair<String>> headers, NetworkTimeOut timeout) throws Throwable {
        throw unavailable(url);
    }

    public String jsonPost(String url, ArrayList<KVPair<String>> values,
            ArrayList<KVPair<String>> headers, NetworkTimeOut timeout) throws Throwable {
        throw unavailable(url);
    }

    public void rawPost(String url, ArrayList<KVPair<String>> headers, HTTPPart data,
            RawNetworkCallback callback, NetworkTimeOut timeout) throws Throwable {
        throw unavailable(url);
    }

    private static IOException unavailable(String url) {
        return new IOException("ShareSDK network unavailable: " + url);
    }

    public static class NetworkTimeOut {

        public int readTimout;
        public int connectionTimeout;
    }
}
