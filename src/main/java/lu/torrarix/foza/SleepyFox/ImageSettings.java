/*
 * Gives false only when wifiOnly is set and NetworkUtils.isWifi says no, as on mobile data.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Whether the photo viewer may load the original image rather than the thumbnail.
 */
public class ImageSettings {

    /**
     * Always when wifiOnly is false; otherwise only on Wi-Fi.
     */
    public static boolean canLoadOriginal(Context context, boolean wifiOnly) {
        return !wifiOnly || NetworkUtils.isWifi(context);
    }
}
