/*
 * Wraps AssemblePushUtils and AssemblePushManager for a Huawei push channel that feeds a MiPush
 * PushMessageReceiver. Click and pass-through payloads are parsed from JSON, rebuilt with
 * AssemblePushUtils.buildMessage and handed to that receiver. Token sync state is read from
 * PushConfigStore, while connect and token timestamps are kept in the mipush_extra
 * SharedPreferences by synchronized static methods that share the class lock. A static flag
 * records whether pass-through messages are enabled.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushHelper {
    /**
     * Static and false by default; it changes only through setPassThroughEnabled.
     */
    public static boolean passThroughEnabled;

    public static void reportEvent(String s, int i) {
        AssemblePushUtils.reportEvent(s, i);
    }

    public static void handleIntent(Intent intent) {
        AssemblePushUtils.handleIntent(intent);
    }

    public static boolean isPushSupported(Context context) {
        return AssemblePushUtils.isSupported(context);
    }

    public static boolean isTokenSynced(Context context) {
        String tokenKey = AssemblePushUtils.getTokenKey(AssemblePushType.ASSEMBLE_PUSH_HUAWEI);
        if (TextUtils.isEmpty(tokenKey)) {
            return false;
        }
        String token = AssemblePushUtils.getToken(context, tokenKey);
        String syncStatus = PushConfigStore.getInstance(context).getValue(PushConfigKey.UPLOAD_HUAWEI_TOKEN);
        // True only when a token is stored under the Huawei key and the upload status is exactly
        // "synced"; an empty key has already returned false above.
        return (TextUtils.isEmpty(token) || TextUtils.isEmpty(syncStatus) || !"synced".equals(syncStatus)) ? false : true;
    }

    public static boolean isMiPushInitialized(Context context) {
        return com.xiaomi.mipush.sdk.MiPushClient.getOpenHmsPush(context);
    }

    public static void dispatchNotificationClick(Context context, String str) {
        String content = "";
        if (!TextUtils.isEmpty(str)) {
            try {
                // Takes pushMsg from the first array element that has it; a parse error is logged
                // and content stays empty, but the receiver is still called.
                JSONArray jsonArray = new JSONArray(str);
                if (jsonArray.length() > 0) {
                    int i = 0;
                    while (true) {
                        if (i >= jsonArray.length()) {
                            break;
                        }
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.has("pushMsg")) {
                            content = jsonObject.getString("pushMsg");
                            break;
                        }
                        i++;
                    }
                }
            } catch (Exception e) {
                PushLogger.log(e.toString());
            }
        }
        PushMessageReceiver receiver = AssemblePushUtils.getMessageReceiver(context);
        if (receiver != null) {
            com.xiaomi.mipush.sdk.MiPushMessage message = AssemblePushUtils.buildMessage(content);
            // Messages whose extras contain notify_effect are not forwarded to
            // onNotificationMessageClicked.
            if (message.getExtra().containsKey("notify_effect")) {
                return;
            }
            receiver.onNotificationMessageClicked(context, message);
        }
    }

    public static boolean isPassThroughEnabled() {
        return passThroughEnabled;
    }

    public static void dispatchPassThroughMessage(Context context, String str) {
        String content = "";
        try {
            if (!TextUtils.isEmpty(str)) {
                JSONObject jsonObject = new JSONObject(str);
                // Content stays empty when the input is empty, is not JSON or lacks a content key,
                // and the message is delivered anyway.
                if (jsonObject.has("content")) {
                    content = jsonObject.getString("content");
                }
            }
        } catch (Exception e) {
            PushLogger.log(e.toString());
        }
        PushMessageReceiver receiver = AssemblePushUtils.getMessageReceiver(context);
        if (receiver != null) {
            receiver.onReceivePassThroughMessage(context, AssemblePushUtils.buildMessage(content));
        }
    }

    public static void unregisterHuawei(Context context) {
        PushClient2 client = AssemblePushManager.getInstance(context).getPushClient(AssemblePushType.ASSEMBLE_PUSH_HUAWEI);
        if (client != null) {
            client.unregister();
        }
    }

    public static synchronized void saveLastConnectTime(Context context) {
        // commit writes synchronously, and the stored value is wall-clock milliseconds.
        context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit().putLong("last_connect_time", System.currentTimeMillis()).commit();
    }

    public static synchronized void saveLastTokenTime(Context context) {
        context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit().putLong("last_get_token_time", System.currentTimeMillis()).commit();
    }

    public static void setPassThroughEnabled(boolean enabled) {
        passThroughEnabled = enabled;
    }

    public static synchronized boolean isConnectTimeExpired(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        // A missing value reads as -1, so the difference is roughly the current epoch time and the
        // result is true; abs also treats a stored time more than 5000 ms in the future as
        // expired.
        return Math.abs(System.currentTimeMillis() - sharedPreferences.getLong("last_connect_time", -1L)) > 5000L;
    }

    public static synchronized boolean isTokenTimeExpired(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        // 172800000 ms is 48 hours; e.g. a token time saved 49 hours ago gives true, and one saved
        // 47 hours ago gives false.
        return Math.abs(System.currentTimeMillis() - sharedPreferences.getLong("last_get_token_time", -1L)) > 172800000L;
    }

    public static void saveHuaweiToken(Context context, String str) {
        AssemblePushUtils.saveToken(context, AssemblePushType.ASSEMBLE_PUSH_HUAWEI, str);
    }
}
