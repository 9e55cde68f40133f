/*
 * Handler that serves two message codes for XMPushService: 17 forwards an Intent carried in obj to
 * onStart, and 18 answers the sender's Messenger with the service region. Other codes and null
 * messages are ignored.
 */
package com.xiaomi.push.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class ServiceMessageHandler extends Handler {
    public final XMPushService service;

    public ServiceMessageHandler(XMPushService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            try {
                switch (msg.what) {
                    case 17:
                        if (msg.obj != null) {
                            // onStart is given start id 1 here; a message without an Intent does
                            // nothing.
                            this.service.onStart((Intent) msg.obj, 1);
                            return;
                        }
                        return;
                    case 18:
                        // The reply reuses code 18 as its what so the requester can match it, with
                        // the region in the data bundle under xmsf_region.
                        Message message = Message.obtain(null, 0);
                        message.what = 18;
                        Bundle bundle = new Bundle();
                        bundle.putString("xmsf_region", XMPushService.getRegion(this.service));
                        message.setData(bundle);
                        // The sender must set replyTo; any Throwable, such as from a null replyTo
                        // or a non-Intent obj, is caught and dropped.
                        msg.replyTo.send(message);
                        return;
                    default:
                        return;
                }
            } catch (Throwable th) {
            }
        }
    }
}
