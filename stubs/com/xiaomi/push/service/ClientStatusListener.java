package com.xiaomi.push.service;

/**
 * Stands in for MiPush's per-registration status listener, which reschedules binds on failure;
 * nothing binds here, so a status change needs no action.
 */
public class ClientStatusListener implements ClientManager.PushRegistration.StatusListener {
    public final ClientManager.PushRegistration registration;

    public ClientStatusListener(ClientManager.PushRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onStatusChanged(ClientManager.ClientStatus oldStatus, ClientManager.ClientStatus newStatus, int reason) {
    }
}
