package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * Stands in for MiPush's assemble push helpers (vendor push tokens, events and the app's push
 * receiver). The vendor push SDKs are not in this build: there is no token, no event is reported
 * and no receiver is looked up; a message is built from its content alone.
 */
public class AssemblePushUtils {
    public static void reportEvent(String event, int code) {
    }

    public static void handleIntent(Intent intent) {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getTokenKey(AssemblePushType type) {
        return null;
    }

    public static String getToken(Context context, String tokenKey) {
        return null;
    }

    public static void saveToken(Context context, AssemblePushType type, String token) {
    }

    public static PushMessageReceiver getMessageReceiver(Context context) {
        return null;
    }

    public static MiPushMessage buildMessage(String content) {
        MiPushMessage message = new MiPushMessage();
        message.setContent(content);
        return message;
    }
}
