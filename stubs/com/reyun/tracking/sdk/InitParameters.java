// Stand-in for Reyun Tracking (not served by any registry): start-up settings.
package com.reyun.tracking.sdk;

public class InitParameters {

    public String appKey;
    public String channelId;
}
