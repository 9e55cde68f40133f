package com.xiaomi.push.service;

import android.content.Context;

/**
 * Stands in for MiPush's ClientEventDispatcher, which tells client apps their channel opened,
 * closed or was kicked; no channel ever opens here, so there is nothing to tell.
 */
public class ClientEventDispatcher {
    public void notifyChannelOpened(XMPushService service, ClientManager.PushRegistration registration, boolean success, int code, String message) {
    }

    public void notifyChannelClosed(Context context, ClientManager.PushRegistration registration, int code) {
    }

    public void notifyKicked(Context context, ClientManager.PushRegistration registration, String extra, String message) {
    }
}
