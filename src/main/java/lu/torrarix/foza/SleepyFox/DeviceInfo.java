/*
 * getDeviceId builds the id from the Android id that getAlternateDeviceId reads, hex-encodes the
 * digest with PackageUtils.hex, and keeps the result in the static deviceId field that all callers
 * share. getDeviceId and reset both take the class lock, so a reset cannot interleave with a
 * computation; after reset the next getDeviceId computes the id again. getImei and getAndroidId
 * are instance methods reached through the singleton, and they use the application from Utils
 * rather than a passed context.
 */
package lu.torrarix.foza.SleepyFox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

import java.security.MessageDigest;

/**
 * The push registration's device id: "a-" and the SHA-1 of the Android id. A stored id without
 * the prefix is of the older kind, the bare Android id, which still matches as the alternate id.
 */
public class DeviceInfo {
    public static final DeviceInfo instance = new DeviceInfo();
    public static String deviceId;
    public static int flags;

    public static DeviceInfo getInstance() {
        return instance;
    }

    /**
     * Null where the system keeps the IMEI from the app (no phone-state permission, or Android 10
     * and later).
     */
    @SuppressLint("MissingPermission")
    public String getImei() {
        try {
            TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            // Without the permission, the TelephonyManager call throws a SecurityException, which
            // the catch turns into null.
            return tm == null ? null : tm.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    public String getAndroidId() {
        return getAlternateDeviceId(Utils.getApp());
    }

    public static synchronized String getDeviceId(Context context) {
        // The id is computed only once; a failed attempt returns null and leaves the cache empty,
        // so the next call tries again.
        if (deviceId == null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                deviceId = "a-" + PackageUtils.hex(digest.digest(getAlternateDeviceId(context).getBytes("UTF-8")));
            } catch (Exception e) {
                Logger.logException(e);
                return null;
            }
        }
        return deviceId;
    }

    public static String getAlternateDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static boolean isObsoleteDeviceId(String id) {
        return !id.startsWith("a-");
    }

    /**
     * Forgets the cached id, so the next read computes it again.
     */
    public static synchronized void reset(int newFlags) {
        flags = newFlags;
        deviceId = null;
    }
}
