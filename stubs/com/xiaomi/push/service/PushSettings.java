package com.xiaomi.push.service;

/**
 * Stands in for MiPush's account settings holder (MIPushAccountUtils): only the ready callback
 * is used so far.
 */
public class PushSettings {
    public interface Callback {
        void onReady();
    }
}
