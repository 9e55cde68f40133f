/*
 * Forwards network checks to NetworkUtils and adds one rule that combines Wi-Fi with the user's
 * auto-play setting.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Network state under the name the list adapters call; see {@link NetworkUtils}.
 */
public class NetworkUtil {

    public static boolean isWifi(Context context) {
        return NetworkUtils.isWifi(context);
    }

    /**
     * Gives the same result as isWifi: the active network is Wi-Fi and connected.
     */
    public static boolean isWifiConnected(Context context) {
        return NetworkUtils.isWifi(context);
    }

    public static boolean isMobileConnected(Context context) {
        return NetworkUtils.isMobileConnected(context);
    }

    /**
     * Videos start by themselves only on Wi-Fi and when the user's setting allows it.
     */
    public static boolean isAutoPlayAllowed(Context context) {
        // Both conditions must hold, so this is false on mobile data or with the setting off.
        return NetworkUtils.isWifi(context) && AppPreferences.getInstance().isAutoPlayVideo();
    }
}
