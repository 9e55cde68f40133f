/*
 * Listener on ClientManager that notifies the service whenever the set of clients changes and
 * disconnects once no clients remain.
 */
package com.xiaomi.push.service;

/**
 * 连接客户端监控
 */
public class IdleCheckListener implements ClientManager.ChangeListener {
    public final XMPushService service;

    public IdleCheckListener(XMPushService service) {
        this.service = service;
    }

    @Override
    public void onClientsChanged() {
        XMPushService.handleClientChange(this.service);
        // A count of zero or less queues DisconnectJob with code 12; otherwise the connection is
        // left alone.
        if (ClientManager.getInstance().clientCount() <= 0) {
            this.service.executeJob(this.service.new DisconnectJob(12, null));
        }
    }
}
