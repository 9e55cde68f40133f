package com.xiaomi.push.service;

/**
 * Stands in for MiPush's account record (MIPushAccount): the account ("user@host/resource"), its
 * token and security key and the app id, as the push server gave them. None is ever given here.
 */
public class ConnectionInfo {
    public String account;
    public String token;
    public String security;
    public String appId;

    /**
     * The registration of this account on the push channel "5".
     */
    public ClientManager.PushRegistration toRegistration(XMPushService service) {
        ClientManager.PushRegistration registration = new ClientManager.PushRegistration(service);
        registration.packageName = service.getPackageName();
        registration.channelId = "5";
        registration.userAccount = account;
        registration.token = token;
        return registration;
    }
}
