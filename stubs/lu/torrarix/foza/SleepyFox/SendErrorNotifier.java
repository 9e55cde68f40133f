package lu.torrarix.foza.SleepyFox;

import com.xiaomi.push.service.XMPushService;

/**
 * Stands in for MiPush's notice to a client app that its message was not sent; no client app
 * binds to the push service here, so there is no one to tell.
 */
public class SendErrorNotifier {
    public static void notifyError(XMPushService service, String packageName, byte[] message, int code, String reason) {
    }
}
